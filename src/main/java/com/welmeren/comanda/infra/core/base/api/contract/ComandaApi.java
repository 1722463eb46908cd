package com.welmeren.comanda.infra.core.base.api.contract;

import com.welmeren.comanda.domain.conta.desconto.entity.MotivoDescontoApi;
import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.KitCategorias;
import com.welmeren.comanda.domain.legado.entity.ObservacaoApi;
import com.welmeren.comanda.domain.legado.entity.Pedido;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;
import com.welmeren.comanda.domain.legado.entity.externo.Url;
import com.welmeren.comanda.domain.legado.entity.funcionario.FuncionarioLogin;
import com.welmeren.comanda.domain.seguranca.permissoes.entity.PermissoesFuncionario;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every path is relative with no api/ prefix, so Retrofit resolves it against the base URL of the
 * client that creates this service. That base URL must end in a slash.
 */
public interface ComandaApi {

    /**
     * Método que retorna todas as urls externas cadastradas
     */
    @GET("sitesexternos")
    Observable<List<Url>> sitesExternos();

    /**
     * Obtem todos os subgrupos
     *
     * @return List<SubgrupoApi>
     */
    @GET("subgrupos")
    Observable<List<SubgrupoApi>> subgrupos();

    /**
     * Obtem todos os subgrupos que tem fracionado
     *
     * @return List<SubgrupoApi>
     */
    @GET("subgrupos?fracionado=true")
    Observable<List<SubgrupoApi>> subgrupoFracionado();

    /**
     * Obtem todos os produto
     *
     * @return List<ProdutoApi>
     */
    @GET("produtos")
    Observable<List<ProdutoApi>> produtos();

    /**
     * Obtem todos os produto por um código de subgrupo
     *
     * @param codigoSubgrupo - Código do subgrupo a ser buscado
     * @return List<ProdutoApi>
     */
    @GET("produtos")
    Observable<List<ProdutoApi>> produtosCodigoSubgrupo(@Query("codigosubgrupo") int codigoSubgrupo);

    /**
     * Obtem o produto por código
     *
     * @param codigo Código do produto a ser buscado
     * @return ProdutoApi
     */
    @GET("produtos/{codigoProduto}")
    Observable<ProdutoApi> produtosCodigo(@Path("codigoProduto") int codigo);

    /**
     * Obtem todos os produtos fracionados
     *
     * @return List<ProdutoApi>
     */
    @GET("produtos?fracionado=true")
    Observable<List<ProdutoApi>> produtosFracionados();

    /**
     * Serviço para trazer os produtos dentro de um intervalo fracionado
     *
     * @param codigoSubgrupo Parâmetros de consulta com os subgrupos a serem obtidos
     * @return List<ProdutoApi>
     */
    @GET("produtos/")
    Observable<List<ProdutoApi>> produtoFracionadoPorCodigoSubgrupo(@QueryMap Map<String, String> codigoSubgrupo);

    /**
     * Obtem todas as kit categorias por um código de produto
     *
     * @param codigoProduto Código do produto a ser buscado
     * @return List<KitCategorias>
     */
    @GET("produtos/{codigoProduto}/kitcategorias")
    Observable<List<KitCategorias>> produtosKitCategorias(@Path("codigoProduto") long codigoProduto);

    /**
     * Obtem todos os adicionais por um código de produto
     *
     * @param codigoProduto Código do produto a ser buscado
     * @return List<AdicionalApi>
     */
    @GET("produtos/{codigoProduto}/adicionais")
    Observable<List<AdicionalApi>> produtoAdicional(@Path("codigoProduto") long codigoProduto);

    /**
     * Obtem todas as observacoes por subgrupo
     *
     * @param codigoSubgrupo Código do subgrupo a ser buscado
     * @return List<ObservacaoApi>
     */
    @GET("subgrupos/{codigoSubgrupo}/observacoes")
    Observable<List<ObservacaoApi>> observacaoPorSubgrupo(@Path("codigoSubgrupo") int codigoSubgrupo);

    /**
     * Retorna todos os funcionarios da base
     *
     * @return List<FuncionarioLogin>
     */
    @GET("funcionarios")
    Observable<List<FuncionarioLogin>> funcionarios();

    /**
     * Efetua a busca das permissões de um funcionario com base no seu código de identificação
     *
     * @param codigoFuncionario - Código do funcionario
     * @return PermissoesFuncionario
     */
    @GET("funcionarios/{codigoFuncionario}")
    Observable<PermissoesFuncionario> funcionariosCodigo(@Path("codigoFuncionario") long codigoFuncionario);

    /**
     * Obtem todos os motivos de desconto
     *
     * @return List<MotivoDescontoApi>
     */
    @GET("descontos")
    Observable<List<MotivoDescontoApi>> motivoDesconto();

    /**
     * Método que efetua o envio da lista com os pedidos para o encerramento do mesmo
     *
     * @param parametros Lista com as informações do pedido
     * @return Retorno em caso de sucesso
     */
    @POST("finalizarPedido")
    Observable<Object> finalizarPedido(@Body List<Pedido> parametros);
}
