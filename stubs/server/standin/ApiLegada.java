/*
 * Stand-in for the restaurant's back-end server: the legacy REST API (/ComandaEletronica.Api/),
 * UpperCamel JSON in Resource / RequestResponse envelopes or bare, as each route of the app reads it.
 */
package standin;

import static standin.ServidorSimulado.campo;
import static standin.ServidorSimulado.json;
import static standin.ServidorSimulado.lista;
import static standin.ServidorSimulado.logico;
import static standin.ServidorSimulado.numero;
import static standin.ServidorSimulado.obj;
import static standin.ServidorSimulado.objeto;
import static standin.ServidorSimulado.recurso;
import static standin.ServidorSimulado.requestResponse;
import static standin.ServidorSimulado.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import standin.EstadoRestaurante.Conta;
import standin.EstadoRestaurante.Item;
import standin.EstadoRestaurante.Operador;
import standin.EstadoRestaurante.Pagamento;
import standin.EstadoRestaurante.Produto;

/**
 * Answers each request path by testing the route checks in `responder` in order, so the first
 * match wins and null comes back when no route fits. Data is wrapped in a Resource envelope
 * (`ok`/`erro`), a RequestResponse envelope (`rr`/`rrErro`) or sent bare. All routes read and
 * change the shared `EstadoRestaurante` of the `ServidorSimulado`, and the routes that change it
 * call `mudou()` afterwards. Orders go through `validarLancamento` first and then through `item`,
 * which takes stock and records prints. A refusal comes back as a "code message" string, which is
 * split into the code and the message for `rrErro`.
 */
class ApiLegada {
    private final ServidorSimulado servidor;
    private final EstadoRestaurante estado;

    ApiLegada(ServidorSimulado servidor) {
        this.servidor = servidor;
        this.estado = servidor.estado;
    }

    private static MockResponse ok(Object dados) {
        return ServidorSimulado.resposta(recurso(true, dados, null, 0));
    }

    private static MockResponse erro(String mensagem, long codigo) {
        return ServidorSimulado.resposta(recurso(true, null, mensagem, codigo));
    }

    private static MockResponse rr(Object dados) {
        return ServidorSimulado.resposta(requestResponse(dados, null, null));
    }

    private static MockResponse rrErro(String mensagem, String codigo) {
        return ServidorSimulado.resposta(requestResponse(null, mensagem, codigo));
    }

    MockResponse responder(ServidorSimulado.Requisicao r, String c) {
        List<String> s = ServidorSimulado.segmentos(c);
        String p = s.isEmpty() ? "" : s.get(0);
        // ---- system, login, sectors ----
        if (c.startsWith("api/v1.0/auth/validar/")) return rr(sistema(inteiro(s.get(4)), ""));
        if (c.equals("api/v1.0/auth/sistema/carregar")) return ok(sistema(0, ""));
        if (c.equals("api/v1.1/auth/validar") && r.post()) return ok(sistema(0, texto(obj("g", r.corpo()), "g")));
        if (c.startsWith("api/v1.2/auth/sistema/") && s.size() >= 6) {
            int coletor = inteiro(s.get(4));
            if (coletor <= 0) return erro("Coletor inválido.", 400);
            estado.sessoes.add(coletor + " " + s.get(5));
            return ok(sistema(coletor, s.get(5)));
        }
        if (c.equals("api/v1.0/configuraracoes/salvar") && r.post()) {
            JsonObject b = r.corpoObjeto();
            estado.configuracoesSalvas.add(b);
            return ok(sistema((int) numero(b, "CodigoColetor"), texto(b, "GuidColetor")));
        }
        if (c.equals("api/v1.0/privacidade/json")) {
            return rr("<html><body><h1>Política de Privacidade</h1><p>Os dados coletados pela Comanda são usados somente para o atendimento do restaurante.</p></body></html>");
        }
        if (c.equals("api/v1/logs/salvar") && r.post()) {
            for (JsonElement e : r.corpo().getAsJsonArray()) estado.logs.add(e.getAsJsonObject());
            return ServidorSimulado.resposta(obj("Success", true));
        }
        if (p.equals("funcionarios") && s.size() == 1) {
            JsonArray a = new JsonArray();
            for (Operador o : estado.operadores) a.add(obj("Codigo", o.codigo, "Nome", o.nome));
            return ServidorSimulado.resposta(a);
        }
        if (p.equals("funcionarios")) {
            Operador o = estado.operador(inteiro(s.get(1)));
            if (o == null) return ServidorSimulado.resposta(obj()).setResponseCode(404);
            JsonObject perm = permissoes(o, true);
            return ServidorSimulado.resposta(obj("Codigo", o.codigo, "Nome", o.nome, "Permissoes", obj("AplicarDescontos", perm.get("AplicarDescontos"),
                    "FecharConta", perm.get("FecharConta"), "FecharContaSemServico", perm.get("FecharContaSemServico"), "TransferenciaDeMesa", perm.get("TransferenciaDeMesa"),
                    "TransferenciaDeItens", perm.get("TransferenciaDeItens"), "Lancamento", perm.get("Lancamento"))));
        }
        if ((c.equals("api/v1.1/login") || c.equals("api/v1.0/login") || c.equals("api/v1.1/atendente/validar")) && r.post()) {
            JsonObject b = r.corpoObjeto();
            Operador o = estado.operador((long) numero(b, "CodigoFuncionario"));
            String falha = o == null ? "Operador não encontrado." : !o.senha.equals(texto(b, "SenhaFuncionario")) ? "Senha inválida." : null;
            boolean v10 = c.equals("api/v1.0/login");
            if (falha != null) return v10 ? rrErro(falha, "401") : erro(falha, 401);
            JsonObject usuario = obj("Dados", obj("Nome", o.nome), "Permissoes", permissoes(o, true),
                    "Sistema", sistema((int) numero(b, "CodigoColetor"), texto(b, "GuidControle")), "Token", "tk-" + o.codigo + "-" + UUID.randomUUID());
            return v10 ? rr(usuario) : ok(usuario);
        }
        if (p.equals("setores")) return ServidorSimulado.resposta(setores(r.parametro("modo")));
        if (c.startsWith("api/v1.0/setores/")) return ok(setores(s.get(3)));
        // ---- catalogue ----
        if (c.startsWith("api/v1.0/cardapio/")) return rr(cardapio("true".equals(s.get(3))));
        if (c.equals("api/v1.0/estoque/online")) return rr(estoque());
        if (c.startsWith("api/v1.0/estoque/online/")) return ok(estoque());
        if (p.equals("sitesexternos")) return ServidorSimulado.resposta(new JsonArray());
        if (p.equals("subgrupos") && s.size() == 1) {
            JsonArray a = new JsonArray();
            boolean fracionado = "true".equals(r.parametro("fracionado"));
            for (Map.Entry<Long, Object[]> e : estado.subgrupos.entrySet()) {
                if (!fracionado || (Boolean) e.getValue()[2]) a.add(obj("Codigo", e.getKey(), "Descricao", e.getValue()[0], "Ordem", e.getValue()[3]));
            }
            return ServidorSimulado.resposta(a);
        }
        if (p.equals("subgrupos") && s.size() == 3) {
            List<String> obs = estado.observacoes.get((long) inteiro(s.get(1)));
            if (obs == null) return ServidorSimulado.resposta(new JsonArray()).setResponseCode(404);
            JsonArray a = new JsonArray();
            for (int i = 0; i < obs.size(); i++) a.add(obj("Codigo", i + 1, "Descricao", obs.get(i)));
            return ServidorSimulado.resposta(a);
        }
        if (p.equals("produtos") && s.size() == 1) {
            String sub = r.parametro("codigosubgrupo");
            boolean fracionado = "true".equals(r.parametro("fracionado"));
            JsonArray a = new JsonArray();
            for (Produto x : estado.produtos.values()) {
                if ((sub == null || x.subgrupo == inteiro(sub)) && (!fracionado || x.fracionado)) a.add(produtoApi(x));
            }
            return ServidorSimulado.resposta(a);
        }
        if (p.equals("produtos") || c.startsWith("api/v1.0/produto/")) {
            boolean rest = c.startsWith("api/");
            Produto x = estado.produtos.get((long) inteiro(s.get(rest ? 3 : 1)));
            if (x == null) return ServidorSimulado.resposta(obj()).setResponseCode(404);
            String fim = s.get(s.size() - 1);
            if (fim.equals("kitcategorias")) {
                JsonArray a = new JsonArray();
                for (long[] k : x.categoriasKit) {
                    JsonArray ps = new JsonArray();
                    for (Long cod : estado.categoriasKit.get(k[0])) ps.add(produtoApi(estado.produtos.get(cod)));
                    a.add(obj("IdCategoria", k[0], "Descricao", estado.nomesCategoriasKit.get(k[0]), "QuantidadeMinima", k[1], "QuantidadeMaxima", k[2],
                            "Ordem", k[0], "Produtos", ps, "PreDefinirQtdProdutos", estado.categoriasKitPreDefinidas.contains(k[0]), "Quantidade", 0));
                }
                return ServidorSimulado.resposta(a);
            }
            if (fim.equals("adicionais")) {
                JsonArray a = new JsonArray();
                for (Long cod : x.adicionais) a.add(produtoApi(estado.produtos.get(cod)));
                return rest ? rr(a) : ServidorSimulado.resposta(a);
            }
            return ServidorSimulado.resposta(produtoApi(x));
        }
        if (p.equals("descontos")) {
            JsonArray a = new JsonArray();
            for (Object[] d : estado.descontos) a.add(obj("Codigo", d[0], "Motivo", d[1], "Operador", "", "Valor", d[2]));
            return ServidorSimulado.resposta(a);
        }
        if (c.equals("api/v1.0/descontos")) {
            JsonArray a = new JsonArray();
            for (Object[] d : estado.descontos) {
                a.add(obj("CodigoDesconto", d[0], "NomeDesconto", d[1], "ValorDesconto", d[2], "Reais", d[3], "TodosSubgrupos", true,
                        "CodigoValidador", false, "CodigoLoja", estado.codigoLoja, "ValorCombo", 0, "Operador", "",
                        "CodigosSubgruposCadastrados", new JsonArray(), "CodigosProdutosCadastrados", new JsonArray()));
            }
            return rr(a);
        }
        // ---- orders ----
        if (c.startsWith("api/v1.") && c.contains("/pedido/finalizar") && r.post()) {
            JsonElement dados = campo(r.corpoObjeto(), "Data");
            JsonArray pedidos = dados != null && dados.isJsonObject() ? lista(dados.getAsJsonObject(), "Pedidos") : dados != null && dados.isJsonArray() ? dados.getAsJsonArray() : new JsonArray();
            if (pedidos.size() == 0) return rrErro("Nenhum pedido informado.", "100");
            String falha = null;
            for (JsonElement e : pedidos) {
                JsonObject ped = e.getAsJsonObject();
                falha = c.startsWith("api/v1.0") ? servidor.servicoIntegracao.receberPedidoLegado(ped) : receberPedido(ped);
                if (falha != null) break;
            }
            estado.mudou();
            return falha != null ? rrErro(falha.substring(falha.indexOf(' ') + 1), falha.substring(0, falha.indexOf(' '))) : rr("Pedido lançado com sucesso.");
        }
        if (c.contains("/pedido/excluir") && r.post()) {
            JsonElement b = r.corpo();
            JsonArray lista = b.isJsonArray() ? b.getAsJsonArray() : new JsonArray();
            if (b.isJsonObject()) lista.add(b);
            for (JsonElement e : lista) {
                String falha = excluir(e.getAsJsonObject());
                if (falha != null) return erro(falha, 404);
            }
            estado.mudou();
            return ok(true);
        }
        if (c.equals("api/v1.0/pedido/desfazerBalcaoPendente")) {
            JsonObject b = r.corpoObjeto();
            Conta pendente = estado.balcaoPendente.get((long) numero(b, "NumeroCupom"));
            long destino = (long) numero(b, "NumeroDestino");
            if (pendente == null) return erro("Venda pendente " + (long) numero(b, "NumeroCupom") + " não encontrada.", 404);
            Conta slot = estado.conta(destino);
            if (slot != null && !slot.itens.isEmpty()) return erro("O terminal já possui um atendimento em andamento.", 409);
            estado.balcaoPendente.remove(pendente.cupom);
            pendente.numero = destino;
            estado.contas.put(destino, pendente);
            estado.mudou();
            return ok(true);
        }
        if (c.equals("api/v1.0/pedido/editarBalcaoPendente")) {
            JsonObject b = r.corpoObjeto();
            Conta conta = estado.balcaoPendente.get((long) numero(b, "NumeroCupom"));
            if (conta == null) conta = estado.conta((long) numero(b, "NumeroConta"));
            if (conta == null) return erro("Venda pendente não encontrada.", 404);
            conta.nomeBalcaoPendente = texto(b, "DescricaoPedido");
            estado.mudou();
            return ok(true);
        }
        if (c.equals("api/v1.1/pedido/cliente/atualizar")) {
            JsonObject b = r.corpoObjeto();
            Conta conta = estado.conta((long) numero(b, "NumeroConta"));
            if (conta == null) return erro("Conta não encontrada.", 404);
            conta.nomesCadeiras.put((long) numero(b, "NumeroCadeira"), texto(b, "NomeCliente"));
            return ok(true);
        }
        if (c.equals("api/v1.0/transferencia/cadeira/efetuar")) {
            for (JsonElement e : r.corpo().getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject();
                Conta conta = estado.conta((long) numero(t, "NumeroMesaOrigem"));
                if (conta == null) return rrErro("Conta de origem não encontrada.", "111");
                long destino = Math.max(0, (long) numero(t, "NumeroCadeiraDestino"));
                for (JsonElement ie : lista(t, "Itens")) {
                    Item i = porContador(conta, (long) numero(ie.getAsJsonObject(), "ContadorUnico"));
                    if (i != null) i.cadeira = destino;
                }
            }
            estado.mudou();
            return rr("Transferência efetuada.");
        }
        // ---- printing, account, payments ----
        if (c.equals("api/v1.0/impressao/conferencia")) {
            JsonObject b = r.corpoObjeto();
            Conta conta = estado.conta((long) numero(b, "NumeroMesa"));
            String texto = texto(b, "TextoImpressao");
            estado.impressoes.add("PRE-CONTA " + (long) numero(b, "NumeroMesa") + "\n" + (texto.isEmpty() && conta != null ? ServicoIntegracao.conferencia(conta) : texto));
            return ServidorSimulado.resposta(b);
        }
        if (c.equals("api/v1.0/impressao/textoAvulso")) {
            JsonArray a = r.corpo().getAsJsonArray();
            for (JsonElement e : a) {
                JsonObject t = e.getAsJsonObject();
                List<String> linhas = new ArrayList<>();
                for (JsonElement l : lista(t, "TextoImpressao")) linhas.add(l.getAsString());
                String formatado = String.join("\n", linhas);
                t.addProperty("TextoImpressaoFormatado", formatado);
                estado.impressoes.add(texto(t, "PontoProducao") + "\n" + formatado);
            }
            return ServidorSimulado.resposta(a);
        }
        if (c.equals("api/v1.0/conta/atualizarContaFechada")) {
            JsonObject b = r.corpoObjeto();
            Conta conta = estado.conta((long) numero(b, "NumeroConta"));
            for (Conta x : estado.contas.values()) if (conta == null && x.cupom == (long) numero(b, "NumeroCupom")) conta = x;
            if (conta == null) return erro("Conta não encontrada.", 404);
            conta.desconto = numero(b, "ValorDesconto");
            conta.motivoDesconto = texto(b, "MotivoDesconto");
            if (numero(b, "NumeroPessoas") > 0) conta.pessoas = (int) numero(b, "NumeroPessoas");
            estado.mudou();
            return ok(true);
        }
        if (c.startsWith("api/v1.0/conta/validar/")) {
            Conta conta = estado.conta(inteiro(s.get(4)));
            return rr(conta != null && conta.status == EstadoRestaurante.ABERTA);
        }
        if (c.startsWith("api/v1.0/pagamento/validar/")) return rr(estado.caixaAberto);
        if (c.startsWith("api/v1.0/pagamento/pedido/")) {
            JsonArray a = new JsonArray();
            for (Pagamento x : estado.pagamentos) if (s.get(5).equalsIgnoreCase(x.idPedido)) a.add(pagamentoLegado(x));
            return rr(a);
        }
        if (c.startsWith("api/v1.0/pagamento/obter/")) {
            for (Pagamento x : estado.pagamentos) if (x.id == inteiro(s.get(4))) return rr(pagamentoLegado(x));
            return rrErro("Pagamento não encontrado.", "404");
        }
        if (c.startsWith("api/v1.0/pagamento/") && r.post()) {
            JsonObject b = r.corpoObjeto();
            Pagamento x = servidor.apiCore.pagamento(texto(b, "IdTransacao"));
            if (x == null && numero(b, "Id") > 0) for (Pagamento y : estado.pagamentos) if (y.id == (long) numero(b, "Id")) x = y;
            if (x == null) {
                if (c.contains("reverter")) return rrErro("Pagamento não encontrado.", "404");
                if (!estado.caixaAberto) return rrErro("O caixa está fechado.", "105");
                x = new Pagamento();
                x.id = estado.proximoId++;
                estado.pagamentos.add(x);
            }
            x.original = b;
            x.idTransacao = texto(b, "IdTransacao");
            if (x.idTransacao.isEmpty()) b.addProperty("IdTransacao", x.idTransacao = UUID.randomUUID().toString());
            x.idPedido = texto(b, "IdPedido");
            x.numeroMesa = texto(b, "NumeroMesa");
            x.valor = numero(b, "ValorTransacao");
            x.tipo = texto(b, "DescricaoTipoPagamento");
            x.nsu = texto(b, "NsuHost");
            x.bandeira = texto(b, "Bandeira");
            x.autorizadora = texto(b, "DescricaoAutorizadora");
            x.operador = texto(b, "NomeOperador");
            x.idTef = (long) numero(b, "IdTef");
            x.status = c.contains("criar") ? 2 : c.contains("concluir") ? 4 : 5;
            estado.mudou();
            return rr(pagamentoLegado(x));
        }
        // ---- door ----
        if (c.startsWith("api/v1.0/obterCadastro/")) {
            long cartao = inteiro(s.get(3));
            JsonObject cad = estado.cadastrosPortaria.get(cartao);
            return ok(cad != null ? cad : obj("NumeroCartao", cartao, "NumeroCartaoTag", "", "Cliente", obj("CodigoCliente", 0, "NomeCliente", ""),
                    "CobrarConsumacao", false, "HomemConsumacao", false, "HomemValorConsumacao", 0, "MulherValorConsumacao", 0));
        }
        if (c.equals("api/v1.0/cadastrarClientePortaria")) return cadastrarPortaria(r.corpoObjeto());
        if (c.equals("api/v1.0/obterClientes")) return ok(json(estado.clientes));
        if (c.equals("api/v1.0/cliente/obter")) {
            JsonObject b = r.corpoObjeto();
            for (JsonObject cli : estado.clientes) {
                if (!texto(b, "Cpf").isEmpty() && digitos(texto(b, "Cpf")).equals(digitos(texto(cli, "Cpf")))
                        || !texto(b, "Rg").isEmpty() && digitos(texto(b, "Rg")).equals(digitos(texto(cli, "Rg")))
                        || numero(b, "CodigoCliente") > 0 && numero(b, "CodigoCliente") == numero(cli, "CodigoCliente")) return ok(cli);
            }
            return ok(obj("CodigoCliente", 0, "NomeCliente", "", "Cpf", texto(b, "Cpf"), "Rg", texto(b, "Rg")));
        }
        return null;
    }

    private MockResponse cadastrarPortaria(JsonObject b) {
        long cartao = (long) numero(b, "NumeroCartao");
        JsonObject cliente = objeto(b, "Cliente");
        if (cartao <= 0) return erro("Informe o número do cartão.", 400);
        if (texto(cliente, "NomeCliente").trim().isEmpty()) return erro("Informe o nome do cliente.", 400);
        JsonObject existente = null;
        for (JsonObject cli : estado.clientes) {
            if (numero(cliente, "CodigoCliente") > 0 && numero(cli, "CodigoCliente") == numero(cliente, "CodigoCliente")
                    || !digitos(texto(cliente, "Cpf")).isEmpty() && digitos(texto(cliente, "Cpf")).equals(digitos(texto(cli, "Cpf")))) existente = cli;
        }
        if (existente == null) {
            cliente.addProperty("CodigoCliente", estado.clientes.size() + 1);
            estado.clientes.add(cliente);
        } else {
            long codigo = (long) numero(existente, "CodigoCliente");
            for (Map.Entry<String, JsonElement> e : cliente.entrySet()) existente.add(e.getKey(), e.getValue());
            existente.addProperty("CodigoCliente", codigo);
            cliente = existente;
        }
        b.add("Cliente", cliente);
        estado.cadastrosPortaria.put(cartao, b);
        Conta conta = estado.abrirConta(cartao, "Cartão");
        conta.cliente = cliente;
        long ingresso = (long) numero(objeto(b, "Ingresso"), "CodigoProduto");
        if (ingresso > 0 && estado.produtos.containsKey(ingresso)) estado.lancar(conta, ingresso, 1, "", true);
        estado.mudou();
        return ok(true);
    }

    private static String digitos(String s) {
        return s.replaceAll("\\D", "");
    }

    static int inteiro(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject permissoes(Operador o, boolean legado) {
        boolean g = o.gerente;
        Object[] kv = {"Lancamento", o.comanda, "FecharConta", true, "FecharContaSemServico", g, "TransferenciaDeMesa", true,
                "TransferenciaDeCadeira", true, "TransferenciaDeItens", true, "FuncoesAdministrativas", g, "AplicarDescontoPadrao", g,
                "AplicarDescontoCadastrado", g, "Comanda", o.comanda, "FiscalReimpressaoCupomFiscal", g, "FiscalCancelamentoCupomFiscal", g,
                "AplicarDescontos", g, "DeletarProduto", g, "GravarTagNfc", g, "ConfiguracoesAvancadasAcesso", g,
                "ConfiguracoesSolicitarAtendente", g, "ConfiguracoesSolicitarSenhaAtendente", g, "CadastroPortaria", true};
        if (!legado) for (int i = 0; i < kv.length; i += 2) kv[i] = Character.toLowerCase(((String) kv[i]).charAt(0)) + ((String) kv[i]).substring(1);
        return obj(kv);
    }

    JsonObject sistema(int coletor, String guid) {
        return obj("VersaoServico", servidor.versaoServico,
                "Coletor", obj("Codigo", coletor, "Guid", guid.isEmpty() ? null : guid, "Pocket", false, "X64", true),
                "Setor", obj(),
                "Configuracoes", obj("RecebimentoComanda", true, "UrlApiMobile", servidor.urlApiMobile(), "PedirSenhaEMotivoCancelamento", false,
                        "AgruparProdutosPontoProducao", false, "CadastroPortaria", true, "NecessarioGerarCartoes", false,
                        "ImprimirNomeClientePontoProducaoCadastroPortaria", false, "RgObrigatorioNaPortaria", false, "IncluirClienteNaMalaDireta", false,
                        "ControleMenorIdade", false, "IngressoObrigatorioNaPortaria", false, "CpfObrigatorioNaPortaria", false,
                        "EmailObrigatorioNaPortaria", false, "UsarFotoCadastroPortaria", false, "HabilitarCartaoTag", false));
    }

    private JsonArray setores(String modulo) {
        String m = modulo == null ? "Mesa" : modulo.toLowerCase().startsWith("cart") ? "Cartão" : modulo.toLowerCase().startsWith("balc") || modulo.toLowerCase().startsWith("atend") ? "Balcão" : "Mesa";
        JsonArray a = new JsonArray();
        for (Object[] x : estado.setores.get(m)) a.add(obj("Codigo", x[0], "Nome", x[1]));
        return a;
    }

    private JsonArray estoque() {
        JsonArray a = new JsonArray();
        for (Produto x : estado.produtos.values()) {
            if (x.estoque >= 0) a.add(obj("CodigoProduto", x.codigo, "QuantidadeEstoque", x.estoque, "Online", true));
        }
        return a;
    }

    private JsonObject cardapio(boolean alfabetica) {
        JsonArray subgrupos = new JsonArray(), produtos = new JsonArray(), categorias = new JsonArray(), motivos = new JsonArray();
        for (Map.Entry<Long, Object[]> e : estado.subgrupos.entrySet()) {
            JsonArray obs = new JsonArray();
            List<String> lista = estado.observacoes.get(e.getKey());
            for (int i = 0; lista != null && i < lista.size(); i++) {
                obs.add(obj("CodigoObservacao", i + 1, "CodigoSubgrupo", e.getKey(), "DescricaoObservacao", lista.get(i), "DescricaoSubgrupo", e.getValue()[0]));
            }
            subgrupos.add(obj("Codigo", e.getKey(), "DescricaoSubgrupo", e.getValue()[0], "DescricaoGrupo", e.getValue()[1], "ImagemSubgrupo", "",
                    "CardapioFracionado", e.getValue()[2], "Ordem", e.getValue()[3], "Observacoes", obs));
        }
        List<Produto> lista = new ArrayList<>(estado.produtos.values());
        if (alfabetica) lista.sort((a, b) -> a.descricao.compareTo(b.descricao));
        for (Produto x : lista) {
            JsonArray cats = new JsonArray();
            for (long[] k : x.categoriasKit) {
                cats.add(obj("IdCategoria", k[0], "Ordem", k[0], "DescricaoCategoria", estado.nomesCategoriasKit.get(k[0]), "PreDefinirQtdProdutos", estado.categoriasKitPreDefinidas.contains(k[0]),
                        "QuantidadeMinima", k[1], "QuantidadeMaxima", k[2], "Quantidade", 0));
            }
            produtos.add(obj("Loja", estado.codigoLoja, "CodigoSubgrupo", x.subgrupo, "CodigoProduto", x.codigo, "DescricaoSubgrupo", estado.subgrupos.get(x.subgrupo)[0],
                    "DescricaoProduto", x.descricao, "PermitirVendaFracionada", x.fracionado, "ExibirComoAdicional", x.adicional, "ProdutoPesavel", x.pesavel,
                    "ProdutoProcessado", false, "ProdutoComposto", false, "BaixarEstoqueOnline", x.estoque >= 0, "NaoExibirNoCardapio", false,
                    "ProdutoCombo", false, "ProdutoAdicional", !x.adicionais.isEmpty(), "QuantidadeEstoque", Math.max(0, x.estoque), "OrdenacaoTouch", x.codigo,
                    "ProdutosAdicionais", json(x.adicionais), "Pontos", 0, "PrecoOriginal", x.preco, "PrecoPromocional", 0,
                    "AdicionaisQuantidadeMinima", 0, "AdicionaisQuantidadeMaxima", x.adicionais.isEmpty() ? 0 : x.adicionais.size(),
                    "Unidade", x.pesavel ? "KG" : "UN", "ImagemProduto", "", "VenderApenasEmPromocao", false, "MultiplicarQuantidadeAdicional", true,
                    "PromocaoPercentual", false, "PromocaoHabilitada", false, "PromocaoHoraInicio", "", "PromocaoHoraFim", "",
                    "ProdutoKit", x.kit, "CategoriasKit", cats, "ExibirAdicional", !x.adicionais.isEmpty(), "ExigirObservacao", x.exigeObservacao,
                    "LocalImpressao", x.localImpressao, "CobrarServico", true, "CobrarConsumacao", false, "CodigoAuxilar", new JsonArray(),
                    "Composicoes", new JsonArray(), "ExibirAdicionalApenasEmCascata", false));
        }
        for (Map.Entry<Long, List<Long>> e : estado.categoriasKit.entrySet()) {
            categorias.add(obj("IdCategoria", e.getKey(), "Produtos", json(e.getValue()), "Subgrupos", new JsonArray()));
        }
        for (String m : estado.motivosCancelamento) motivos.add(obj("Motivo", m));
        return obj("Subgrupos", subgrupos, "Produtos", produtos, "Categorias", categorias, "Combos", new JsonArray(),
                "Composicoes", new JsonArray(), "MotivosCancelamento", motivos);
    }

    private JsonObject produtoApi(Produto x) {
        JsonArray cats = new JsonArray();
        for (long[] k : x.categoriasKit) cats.add(obj("IdCategoria", k[0], "QuantidadeMinima", k[1], "QuantidadeMaxima", k[2]));
        List<String> adicionais = new ArrayList<>();
        for (Long a : x.adicionais) adicionais.add(String.valueOf(a));
        return obj("Codigo", String.valueOf(x.codigo), "Descricao", x.descricao, "PrecoVenda", x.preco, "Pesavel", x.pesavel,
                "IsExigeObservacao", x.exigeObservacao, "LocalImpressao", x.localImpressao, "CobrarServico", "true", "CobrarConsumacao", "false",
                "CodigoProduto", x.codigo, "CodigoAuxilar", new JsonArray(), "PromocaoHabilitada", false, "PrecoPromocional", 0,
                "ExibirComoAdicional", x.adicional, "SubGrupo", estado.subgrupos.get(x.subgrupo)[0], "CodigoSubgrupo", x.subgrupo,
                "PermitirVendaFracionada", x.fracionado, "ProdutosAdicionais", json(adicionais), "AdicionaisQuantidadeMinima", 0,
                "AdicionaisQuantidadeMaxima", adicionais.size(), "ProdutoKit", x.kit, "CategoriasKit", cats, "ExibirAdicionais", !adicionais.isEmpty(),
                "ExibirAdicionaisApenasEmCascata", false, "Pontos", 0, "ApenasUmAdicional", false, "VenderApenasEmPromocao", false, "EmPromocao", false,
                "Composicoes", new JsonArray(), "MultiplicarQuantidadeAdicional", true, "BaixarEstoqueOnline", x.estoque >= 0,
                "QuantidadeEstoque", Math.max(0, x.estoque), "Processado", false, "ProdutoComposto", false);
    }

    JsonObject pagamentoLegado(Pagamento x) {
        JsonObject o = x.original != null && x.original.has("IdPedido") ? x.original.deepCopy() : obj("IdTransacao", x.idTransacao.isEmpty() ? null : x.idTransacao,
                "IdPedido", x.idPedido, "NumeroMesa", x.numeroMesa, "ValorTransacao", x.valor, "NsuHost", x.nsu, "Bandeira", x.bandeira,
                "DescricaoTipoPagamento", x.tipo, "NomeOperador", x.operador, "IdTef", x.idTef, "TipoOperacao", 1, "QuantidadeParcelas", 1,
                "DataHora", EstadoRestaurante.data(x.dataHora));
        o.addProperty("Id", x.id);
        o.addProperty("StatusPagamentoServidorPdv", x.status == 4 ? 3 : x.status);
        o.addProperty("StatusPagamentoServidorTef", x.status);
        o.addProperty("Processado", x.status >= 3);
        return o;
    }

    // ---------- launching ----------

    /** New-flow Pedido (camelCase entity sent UpperCamel). Returns "code message" on refusal. */
    String receberPedido(JsonObject ped) {
        long numero = (long) numero(ped, "CodigoLancamento");
        String falha = validarLancamento(numero, ped);
        if (falha != null) return falha;
        Conta conta = estado.abrirConta(numero, modo(texto(ped, "ModoOperacao")));
        prepararConta(conta, ped, texto(ped, "NomeOperador"));
        long cadeira = logico(ped, "LancamentoCadeira") ? (long) numero(ped, "CodigoPedido") : 0;
        String imprimir = texto(ped, "ImprimirPedido");
        for (JsonElement ie : lista(ped, "Itens")) {
            JsonObject item = ie.getAsJsonObject();
            int fracao = 0;
            for (JsonElement pe : lista(item, "Produtos")) {
                JsonObject p = pe.getAsJsonObject();
                Item i = item(conta, p, texto(p, "DescricaoProduto"), imprimir);
                i.cadeira = cadeira;
                if (logico(item, "Fracionado")) {
                    i.fracionado = true;
                    i.idFracao = ++fracao;
                }
                for (JsonElement ae : lista(p, "ProdutosAdicionalLancado")) {
                    Item a = item(conta, ae.getAsJsonObject(), texto(ae.getAsJsonObject(), "DescricaoProduto"), imprimir);
                    a.codigoPrincipalAdicional = i.codigo;
                    a.guidAdicional = i.guidAdicional = texto(p, "GuidAdicional").isEmpty() ? UUID.randomUUID().toString() : texto(p, "GuidAdicional");
                    a.contadorInteiros = i.contadorInteiros;
                    i.adicionais.add(a);
                }
                conta.itens.add(i);
                JsonArray kit = lista(p, "ProdutosKitLancado");
                if (kit.size() > 0) {
                    i.produtoKit = true;
                    i.guidKit = texto(p, "GuidKit").isEmpty() ? UUID.randomUUID().toString() : texto(p, "GuidKit");
                    for (JsonElement ke : kit) {
                        Item k = item(conta, ke.getAsJsonObject(), texto(ke.getAsJsonObject(), "DescricaoProduto"), imprimir);
                        k.itemDoKit = true;
                        k.guidKit = i.guidKit;
                        k.codigoKit = i.codigo;
                        k.codigoCategoriaKit = (long) numero(ke.getAsJsonObject(), "CodigoCategoriaKit");
                        k.cadeira = cadeira;
                        conta.itens.add(k);
                    }
                }
            }
        }
        conta.ultimoPedido = new Date();
        return null;
    }

    String validarLancamento(long numero, JsonObject ped) {
        Map<Long, Double> pedidas = new java.util.HashMap<>();
        somarQuantidades(ped, pedidas);
        for (Map.Entry<Long, Double> e : pedidas.entrySet()) {
            Produto prod = estado.produtos.get(e.getKey());
            if (prod != null && prod.estoque >= 0 && e.getValue() > prod.estoque && !logico(estado.configuracaoAplicativo, "PermitirNegativarEstoque")) {
                return "1452 Estoque insuficiente para " + prod.descricao + " (disponível: " + ServicoIntegracao.qtd(prod.estoque) + ").";
            }
        }
        if (numero == 0 || numero > estado.mesaMaxima) return "111 Número " + numero + " inválido.";
        Conta conta = estado.conta(numero);
        if (conta != null && conta.status != EstadoRestaurante.ABERTA) return "111 A conta " + numero + " está fechada.";
        Integer dono = estado.bloqueios.get(numero);
        int coletor = (int) numero(ped, "CodigoColetor") + (int) numero(ped, "Coletor");
        if (dono != null && coletor > 0 && dono != coletor) return "127 A conta " + numero + " está em digitação em outro coletor.";
        return null;
    }

    private static void somarQuantidades(JsonElement e, Map<Long, Double> soma) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) somarQuantidades(x, soma);
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        if (campo(o, "QuantidadeVendida") != null && campo(o, "CodigoProduto") != null) soma.merge((long) numero(o, "CodigoProduto"), numero(o, "QuantidadeVendida"), Double::sum);
        for (String k : new String[]{"Itens", "Produtos", "ProdutosAdicionalLancado", "ProdutosKitLancado", "Adicionais"}) {
            if (campo(o, k) != null) somarQuantidades(campo(o, k), soma);
        }
    }

    void prepararConta(Conta conta, JsonObject ped, String operador) {
        if (!operador.isEmpty()) conta.operador = operador;
        JsonObject cliente = objeto(ped, "Cliente");
        if (!texto(cliente, "NomeCliente").isEmpty()) conta.cliente = cliente;
        if (!texto(ped, "Setor").isEmpty()) conta.setor = texto(ped, "Setor");
    }

    static String modo(String m) {
        String x = m.toLowerCase();
        return x.startsWith("cart") ? "Cartão" : x.startsWith("balc") ? "Balcão" : "Mesa";
    }

    /** Builds a launched item from a product of either order format, takes stock and prints it. */
    Item item(Conta conta, JsonObject p, String nome, String imprimirPedido) {
        long codigo = (long) numero(p, "CodigoProduto");
        Produto prod = estado.produtos.get(codigo);
        double qtd = numero(p, "QuantidadeVendida") > 0 ? numero(p, "QuantidadeVendida") : numero(p, "Quantidade");
        Item i = estado.novoItem(codigo, nome.isEmpty() && prod != null ? prod.descricao : nome,
                campo(p, "PrecoVenda") != null && !campo(p, "PrecoVenda").isJsonNull() ? numero(p, "PrecoVenda") : prod == null ? 0 : prod.preco, qtd <= 0 ? 1 : qtd);
        i.contadorInteiros = numero(p, "ContadorInteiros") > 0 ? (long) numero(p, "ContadorInteiros") : estado.proximoContadorInteiros(conta);
        i.observacao = texto(p, "Observacoes").isEmpty() ? texto(p, "ObservacoesProduto") : texto(p, "Observacoes");
        i.localImpressao = texto(p, "LocalImpressao").isEmpty() ? prod == null ? "NENHUM" : prod.localImpressao : texto(p, "LocalImpressao");
        i.imprimir = campo(p, "ImprimirItem") == null || logico(p, "ImprimirItem");
        i.operador = conta.operador;
        if (prod != null && prod.estoque >= 0) prod.estoque = Math.max(0, prod.estoque - i.quantidade);
        boolean imprime = !imprimirPedido.toLowerCase().startsWith("n") && (!imprimirPedido.toLowerCase().startsWith("p") || i.imprimir);
        if (imprime) imprimir(conta, i, "");
        return i;
    }

    void imprimir(Conta conta, Item i, String prefixo) {
        i.impresso = true;
        if (!i.localImpressao.equals("NENHUM")) {
            estado.impressoes.add(i.localImpressao + " | " + prefixo + ServicoIntegracao.rotulo(conta) + " | " + ServicoIntegracao.qtd(i.quantidade) + " x " + i.nome
                    + (i.observacao.isEmpty() ? "" : " (" + i.observacao + ")"));
        }
    }

    static Item porContador(Conta conta, long contador) {
        for (Item i : conta.itens) if (i.contadorUnico == contador) return i;
        return null;
    }

    private String excluir(JsonObject b) {
        Conta conta = estado.conta((long) numero(b, "NumeroConta"));
        if (conta == null) return "Conta " + (long) numero(b, "NumeroConta") + " não encontrada.";
        for (JsonElement pe : lista(b, "Produtos")) {
            JsonObject p = pe.getAsJsonObject();
            Item i = porContador(conta, (long) numero(p, "ContadorUnico"));
            if (i == null) {
                for (Item x : conta.itens) if (i == null && x.codigo == (long) numero(p, "CodigoProduto") && !x.itemDoKit) i = x;
            }
            if (i == null) return "Produto " + (long) numero(p, "CodigoProduto") + " não encontrado na conta.";
            double qtd = numero(p, "QuantidadeVendida");
            if (qtd > 0 && qtd < i.quantidade) {
                i.quantidade -= qtd;
            } else {
                conta.itens.remove(i);
                String guidKit = i.produtoKit ? i.guidKit : null;
                conta.itens.removeIf(k -> k.itemDoKit && k.guidKit.equals(guidKit));
            }
            if (logico(b, "ImprimirProducao")) {
                estado.impressoes.add(i.localImpressao + " | CANCELAMENTO " + ServicoIntegracao.rotulo(conta) + " | " + i.nome + " | " + texto(b, "MotivoCancelamento"));
            }
        }
        return null;
    }
}
