/*
 * Converts entities received from the API (ProdutoApi, SubgrupoApi, KitCategorias, AdicionalApi)
 * into the legacy Produto and SubgrupoAntigo entities and the VO classes, copying fields one
 * setter at a time. Each list method walks its input by index and appends one new target object
 * per element, so output order and size match the input and an empty list yields an empty list.
 * The kit conversion hands its nested products to the ProdutoVO list conversion. The
 * single-product and additional conversions repeat their own field mappings. A new ProdutoApi
 * field reaches a target only where a setter line for it is added.
 */
package br.com.prinolia.comanda.core.base.utils;

import br.com.prinolia.comanda.legado.entity.produto.AdicionalVO;
import br.com.prinolia.comanda.legado.entity.produto.KitCategoriaVO;
import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;
import br.com.prinolia.comanda.legado.entity.produto.SubGrupoVO;

import com.welmeren.comanda.domain.legado.entity.AdicionalApi;
import com.welmeren.comanda.domain.legado.entity.KitCategorias;
import com.welmeren.comanda.domain.legado.entity.Produto;
import com.welmeren.comanda.domain.legado.entity.ProdutoApi;
import com.welmeren.comanda.domain.legado.entity.SubgrupoAntigo;
import com.welmeren.comanda.domain.legado.entity.SubgrupoApi;

import java.util.ArrayList;
import java.util.List;

public class ConvertListUtil {

    /**
     * Builds legacy Produto objects with a reduced field set. Promotion, print location,
     * observation, composition and client fields are not copied, so those Produto fields keep what
     * the no-argument constructor gives them. A null list throws NullPointerException at size().
     */
    public static List<Produto> convertListProdutoNewtoProduto(List<ProdutoApi> produtoNewList) {
        List<Produto> produtosConverted = new ArrayList<>();
        for (int i = 0; i < produtoNewList.size(); i++) {
            Produto produto = new Produto();
            // The code is passed unconverted here, unlike the VO conversions, which turn it into
            // text with String.valueOf.
            produto.setCodigo(produtoNewList.get(i).getCodigo());
            // Produto receives the API description only as its button text; no separate
            // description is set.
            produto.setDescricaoBotao(produtoNewList.get(i).getDescricao());
            produto.setPrecoVenda(produtoNewList.get(i).getPrecoVenda());
            produto.setCodigoSubGrupo(produtoNewList.get(i).getCodigoSubgrupo());
            produto.setDescricaoSubGrupo(produtoNewList.get(i).getSubgrupo());
            produto.setPermitirVendaFracionada(produtoNewList.get(i).isPermitirVendaFracionada());
            produto.setPesavel(produtoNewList.get(i).isPesavel());
            produto.setExibeAdicional(produtoNewList.get(i).isExibirAdicionais());
            produto.setQuantidadeMaximaAdicionais(produtoNewList.get(i).getAdicionaisQuantidadeMaxima());
            produto.setQuantidadeMinimaAdicionais(produtoNewList.get(i).getAdicionaisQuantidadeMinima());
            produto.setUmAdicional(produtoNewList.get(i).isApenasUmAdicional());
            produto.setKit(produtoNewList.get(i).isProdutoKit());
            produto.setExibeAdicionalemCascata(produtoNewList.get(i).isExibirAdicionaisEmCascata());
            produto.setPermitirVendaFracionada(produtoNewList.get(i).isPermitirVendaFracionada());
            produto.setQuantidadeEstoque(produtoNewList.get(i).getQuantidadeEstoque());
            produto.setBaixarEstoqueOnline(produtoNewList.get(i).isBaixarEstoqueOnline());
            produtosConverted.add(produto);
        }
        return produtosConverted;
    }


    /**
     * SubgrupoAntigo keeps only code, description and ordem. Ordem is copied as given, and the
     * result is not sorted by it.
     */
    public static List<SubgrupoAntigo> convertListSubgrupoNewtoSubgrupo(List<SubgrupoApi> subgrupoNewList) {
        List<SubgrupoAntigo> subgrouposConverted = new ArrayList<>();
        for (int i = 0; i < subgrupoNewList.size(); i++) {
            SubgrupoAntigo subgrupo = new SubgrupoAntigo();
            subgrupo.setCodigo(subgrupoNewList.get(i).getCodigo());
            subgrupo.setDescricao(subgrupoNewList.get(i).getDescricao());
            subgrupo.setOrdem(subgrupoNewList.get(i).getOrdem());
            subgrouposConverted.add(subgrupo);
        }
        return subgrouposConverted;
    }

    /**
     * Same three-field mapping as convertListSubgrupoNewtoSubgrupo but into SubGrupoVO, so the two
     * must be changed together to stay in step.
     */
    public static List<SubGrupoVO> convertListSubgrupoNewtoSubgrupoVO(List<SubgrupoApi> subgrupoNewList) {
        List<SubGrupoVO> subgrouposConverted = new ArrayList<>();
        for (int i = 0; i < subgrupoNewList.size(); i++) {
            SubGrupoVO subgrupo = new SubGrupoVO();
            subgrupo.setCodigo(subgrupoNewList.get(i).getCodigo());
            subgrupo.setDescricao(subgrupoNewList.get(i).getDescricao());
            subgrupo.setOrdem(subgrupoNewList.get(i).getOrdem());
            subgrouposConverted.add(subgrupo);
        }
        return subgrouposConverted;
    }

    /**
     * Full ProdutoVO mapping. It is used for product lists and, through
     * convertKitCategoriastoKitCategoriaVO, for the products inside each kit category.
     */
    public static List<ProdutoVO> convertListProdutoNewtoProdutoVO(List<ProdutoApi> produtoNewList) {
        List<ProdutoVO> produtosConverted = new ArrayList<>();
        for (int i = 0; i < produtoNewList.size(); i++) {
            ProdutoVO produto = new ProdutoVO();
            // String.valueOf gives the code as text, e.g. 42 becomes "42".
            produto.setCodigo(String.valueOf(produtoNewList.get(i).getCodigo()));
            produto.setDescricaoBotao(produtoNewList.get(i).getDescricao());
            // The one API description fills both the button text and the full description, so both
            // start identical.
            produto.setDescricao(produtoNewList.get(i).getDescricao());
            produto.setPrecoVenda(produtoNewList.get(i).getPrecoVenda());
            produto.setCodigoSubGrupo(produtoNewList.get(i).getCodigoSubgrupo());
            produto.setDescricaoSubGrupo(produtoNewList.get(i).getSubgrupo());
            produto.setPermiteVendaFracionada(produtoNewList.get(i).isPermitirVendaFracionada());
            produto.setPesavel(produtoNewList.get(i).isPesavel());
            produto.setExibeAdicional(produtoNewList.get(i).isExibirAdicionais());
            produto.setQuantidadeMaximaAdicionais(produtoNewList.get(i).getAdicionaisQuantidadeMaxima());
            produto.setQuantidadeMinimaAdicionais(produtoNewList.get(i).getAdicionaisQuantidadeMinima());
            produto.setUmAdicional(produtoNewList.get(i).isApenasUmAdicional());
            produto.setKit(produtoNewList.get(i).isProdutoKit());
            produto.setExibeAdicionalemCascata(produtoNewList.get(i).isExibirAdicionaisEmCascata());
            produto.setPermiteVendaFracionada(produtoNewList.get(i).isPermitirVendaFracionada());
            // The API flag for showing as an additional goes into the VO's show-only-as-additional
            // flag.
            produto.setExibirSomenteComoAdicional(produtoNewList.get(i).isExibirComoAdicional());
            produto.setExigeObservacao(produtoNewList.get(i).isIsExigeObservacao());
            produto.setLocalImpressao(produtoNewList.get(i).getLocalImpressao());
            // The API sends these two flags as strings. Boolean.parseBoolean yields true only for
            // "true" in any letter case, so null, "1" or "S" all become false.
            produto.setCobrarConsumacao(Boolean.parseBoolean(produtoNewList.get(i).getCobrarConsumacao()));
            produto.setCobrarServico(Boolean.parseBoolean(produtoNewList.get(i).getCobrarServico()));
            // precoPromocional and precoPromocao are separate fields, each copied from its own
            // getter.
            produto.setPrecoPromocional(produtoNewList.get(i).getPrecoPromocional());
            produto.setPromocaoHabilitada(produtoNewList.get(i).isPromocaoHabilitada());
            // The promotion window dates, hours and weekday flags are copied as received, with no
            // checks on their values here.
            produto.setDataInicioPromocao(produtoNewList.get(i).getDataInicioPromocao());
            produto.setDataFimPromocao(produtoNewList.get(i).getDataFimPromocao());
            produto.setHoraInicioPromocao(produtoNewList.get(i).getHoraInicioPromocao());
            produto.setHoraFimPromocao(produtoNewList.get(i).getHoraFimPromocao());
            produto.setPromoDomingo(produtoNewList.get(i).isPromoDomingo());
            produto.setPromoSegunda(produtoNewList.get(i).isPromoSegunda());
            produto.setPromoTerca(produtoNewList.get(i).isPromoTerca());
            produto.setPromoQuarta(produtoNewList.get(i).isPromoQuarta());
            produto.setPromoQuinta(produtoNewList.get(i).isPromoQuinta());
            produto.setPromoSexta(produtoNewList.get(i).isPromoSexta());
            produto.setPromoSabado(produtoNewList.get(i).isPromoSabado());
            produto.setPrecoPromocao(produtoNewList.get(i).getPrecoPromocao());
            produto.setPromoPercentual(produtoNewList.get(i).isPromoPercentual());
            produto.setVenderApenasEmPromocao(produtoNewList.get(i).isVenderApenasEmPromocao());
            produto.setQuantidadeEstoque(produtoNewList.get(i).getQuantidadeEstoque());
            produto.setBaixarEstoqueOnline(produtoNewList.get(i).isBaixarEstoqueOnline());
            produto.setProcessado(produtoNewList.get(i).isProcessado());
            produto.setProdutoComposto(produtoNewList.get(i).isProdutoComposto());
            // Composições are handed over as the getter returns them; no per-element conversion
            // happens here.
            produto.setComposicoes(produtoNewList.get(i).getComposicoes());
            produto.setCodigoCliente(produtoNewList.get(i).getCodigoCliente());
            produto.setCodigoLojaCliente(produtoNewList.get(i).getCodigoLojaCliente());
            produto.setMultiplicarQuantidadeAdicional(produtoNewList.get(i).isMultiplicarQuantidadeAdicional());
            produtosConverted.add(produto);
        }
        return produtosConverted;
    }

    /**
     * Single-object counterpart of convertListProdutoNewtoProdutoVO, with the same set of fields
     * in a slightly different order. The list method does not call it, so a mapping change must be
     * made in both. A null argument throws NullPointerException at the first getter.
     */
    public static ProdutoVO convertProdutoNewtoProdutoVO(ProdutoApi produtoNew) {
        ProdutoVO produto = new ProdutoVO();
        produto.setCodigo(String.valueOf(produtoNew.getCodigo()));
        produto.setDescricaoBotao(produtoNew.getDescricao());
        produto.setDescricao(produtoNew.getDescricao());
        produto.setPrecoVenda(produtoNew.getPrecoVenda());
        produto.setCodigoSubGrupo(produtoNew.getCodigoSubgrupo());
        produto.setDescricaoSubGrupo(produtoNew.getSubgrupo());
        produto.setPermiteVendaFracionada(produtoNew.isPermitirVendaFracionada());
        produto.setPesavel(produtoNew.isPesavel());
        produto.setExibeAdicional(produtoNew.isExibirAdicionais());
        produto.setQuantidadeMaximaAdicionais(produtoNew.getAdicionaisQuantidadeMaxima());
        produto.setQuantidadeMinimaAdicionais(produtoNew.getAdicionaisQuantidadeMinima());
        produto.setUmAdicional(produtoNew.isApenasUmAdicional());
        produto.setKit(produtoNew.isProdutoKit());
        produto.setExibeAdicionalemCascata(produtoNew.isExibirAdicionaisEmCascata());
        produto.setPermiteVendaFracionada(produtoNew.isPermitirVendaFracionada());
        produto.setExibirSomenteComoAdicional(produtoNew.isExibirComoAdicional());
        produto.setExigeObservacao(produtoNew.isIsExigeObservacao());
        produto.setLocalImpressao(produtoNew.getLocalImpressao());
        // Same string-to-boolean rule as the list version: only "true", ignoring case, gives true.
        produto.setCobrarServico(Boolean.parseBoolean(produtoNew.getCobrarServico()));
        produto.setCobrarConsumacao(Boolean.parseBoolean(produtoNew.getCobrarConsumacao()));
        produto.setPrecoPromocional(produtoNew.getPrecoPromocional());
        produto.setPromocaoHabilitada(produtoNew.isPromocaoHabilitada());
        produto.setDataInicioPromocao(produtoNew.getDataInicioPromocao());
        produto.setDataFimPromocao(produtoNew.getDataFimPromocao());
        produto.setHoraInicioPromocao(produtoNew.getHoraInicioPromocao());
        produto.setHoraFimPromocao(produtoNew.getHoraFimPromocao());
        produto.setPromoDomingo(produtoNew.isPromoDomingo());
        produto.setPromoSegunda(produtoNew.isPromoSegunda());
        produto.setPromoTerca(produtoNew.isPromoTerca());
        produto.setPromoQuarta(produtoNew.isPromoQuarta());
        produto.setPromoQuinta(produtoNew.isPromoQuinta());
        produto.setPromoSexta(produtoNew.isPromoSexta());
        produto.setPromoSabado(produtoNew.isPromoSabado());
        produto.setPrecoPromocao(produtoNew.getPrecoPromocao());
        produto.setPromoPercentual(produtoNew.isPromoPercentual());
        produto.setVenderApenasEmPromocao(produtoNew.isVenderApenasEmPromocao());
        produto.setBaixarEstoqueOnline(produtoNew.isBaixarEstoqueOnline());
        produto.setQuantidadeEstoque(produtoNew.getQuantidadeEstoque());
        produto.setProcessado(produtoNew.isProcessado());
        produto.setProdutoComposto(produtoNew.isProdutoComposto());
        produto.setComposicoes(produtoNew.getComposicoes());
        produto.setCodigoCliente(produtoNew.getCodigoCliente());
        produto.setCodigoLojaCliente(produtoNew.getCodigoLojaCliente());
        produto.setMultiplicarQuantidadeAdicional(produtoNew.isMultiplicarQuantidadeAdicional());
        return produto;
    }

    /**
     * Turns each kit category into a KitCategoriaVO whose products go through the full ProdutoVO
     * list mapping. A null product list inside a category throws NullPointerException from that
     * call.
     */
    public static List<KitCategoriaVO> convertKitCategoriastoKitCategoriaVO(List<KitCategorias> kitCategoriaList) {
        List<KitCategoriaVO> kitCategoriasConverted = new ArrayList<>();
        for (int i = 0; i < kitCategoriaList.size(); i++) {
            KitCategoriaVO kitCategoria = new KitCategoriaVO();
            kitCategoria.setDescricao(kitCategoriaList.get(i).getDescricao());
            kitCategoria.setIdCategoria(kitCategoriaList.get(i).getIdCategoria());
            kitCategoria.setOrdem(kitCategoriaList.get(i).getOrdem());
            kitCategoria.setProdutosVO(convertListProdutoNewtoProdutoVO(kitCategoriaList.get(i).getProdutos()));
            kitCategoria.setQuantidadeMaxima(kitCategoriaList.get(i).getQuantidadeMaxima());
            kitCategoria.setQuantidadeMinima(kitCategoriaList.get(i).getQuantidadeMinima());
            // The current limits start equal to the configured ones, e.g. max 3 and min 1 give
            // current max 3 and current min 1; this method does not change them afterwards.
            kitCategoria.setQuantidadeMaximaAtual(kitCategoriaList.get(i).getQuantidadeMaxima());
            kitCategoria.setQuantidadeMinimaAtual(kitCategoriaList.get(i).getQuantidadeMinima());
            kitCategoriasConverted.add(kitCategoria);
        }
        return kitCategoriasConverted;
    }

    /**
     * Despite its name, the parameter holds AdicionalApi items. Each item becomes an AdicionalVO
     * with the item's code and a ProdutoVO built from the same item. That ProdutoVO lacks the
     * promotion, print location, observation, composition and client fields.
     */
    public static List<AdicionalVO> convertAdicionalNewtoAdicionalVO(List<AdicionalApi> kitCategoriaList) {
        List<AdicionalVO> kitCategoriasConverted = new ArrayList<>();
        for (int i = 0; i < kitCategoriaList.size(); i++) {
            AdicionalVO adicionalVO = new AdicionalVO();
            // The code is stored twice, as given in codigoAdicional and as text in the nested
            // product, e.g. 7 and "7".
            adicionalVO.setCodigoAdicional(kitCategoriaList.get(i).getCodigo());
            ProdutoVO produto = new ProdutoVO();
            produto.setCodigo(String.valueOf(kitCategoriaList.get(i).getCodigo()));
            produto.setDescricaoBotao(kitCategoriaList.get(i).getDescricao());
            produto.setDescricao(kitCategoriaList.get(i).getDescricao());
            produto.setPrecoVenda(kitCategoriaList.get(i).getPrecoVenda());
            produto.setCodigoSubGrupo(kitCategoriaList.get(i).getCodigoSubgrupo());
            produto.setDescricaoSubGrupo(kitCategoriaList.get(i).getSubgrupo());
            produto.setPermiteVendaFracionada(kitCategoriaList.get(i).isPermitirVendaFracionada());
            produto.setPesavel(kitCategoriaList.get(i).isPesavel());
            produto.setExibeAdicional(kitCategoriaList.get(i).isExibirAdicionais());
            produto.setQuantidadeMaximaAdicionais(kitCategoriaList.get(i).getAdicionaisQuantidadeMaxima());
            produto.setQuantidadeMinimaAdicionais(kitCategoriaList.get(i).getAdicionaisQuantidadeMinima());
            produto.setKit(kitCategoriaList.get(i).isProdutoKit());
            produto.setUmAdicional(kitCategoriaList.get(i).isApenasUmAdicional());
            produto.setExibeAdicionalemCascata(kitCategoriaList.get(i).isExibirAdicionaisEmCascata());
            produto.setPermiteVendaFracionada(kitCategoriaList.get(i).isPermitirVendaFracionada());
            produto.setExibirSomenteComoAdicional(kitCategoriaList.get(i).isExibirComoAdicional());
            produto.setQuantidadeEstoque(kitCategoriaList.get(i).getQuantidadeEstoque());
            produto.setBaixarEstoqueOnline(kitCategoriaList.get(i).isBaixarEstoqueOnline());
            produto.setMultiplicarQuantidadeAdicional(kitCategoriaList.get(i).isMultiplicarQuantidadeAdicional());
            adicionalVO.setProdutoVO(produto);
            kitCategoriasConverted.add(adicionalVO);
        }
        return kitCategoriasConverted;
    }
}
