/*
 * Stand-in for the restaurant's back-end server: the legacy integration service
 * (/ServicoIntegracaoComanda/Servico.svc/<Action>/<values...>), answering {"<Action>Result": ...}
 * as the app's servlet parsers read it.
 */
package standin;

import static standin.ServidorSimulado.campo;
import static standin.ServidorSimulado.json;
import static standin.ServidorSimulado.lista;
import static standin.ServidorSimulado.logico;
import static standin.ServidorSimulado.numero;
import static standin.ServidorSimulado.obj;
import static standin.ServidorSimulado.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import okhttp3.mockwebserver.MockResponse;
import standin.EstadoRestaurante.Conta;
import standin.EstadoRestaurante.Item;
import standin.EstadoRestaurante.Pagamento;
import standin.EstadoRestaurante.Venda;

/**
 * Answers the legacy integration actions by the first path segment, taking the remaining segments
 * as positional arguments through arg, which returns an empty string past the end. Each reply is
 * wrapped as {"<Action>Result": value}, and many values use the Success/Data/Errors envelope built
 * by sucesso, with error codes fixed per action. Actions read and change the shared
 * EstadoRestaurante: they open, fill, close, transfer and end accounts, and record printouts and
 * messages. Several of them call mudou after changing it. An unknown action is logged in
 * naoAtendidas and answered with a message text, not an HTTP error.
 */
class ServicoIntegracao {
    private final ServidorSimulado servidor;
    private final EstadoRestaurante estado;

    ServicoIntegracao(ServidorSimulado servidor) {
        this.servidor = servidor;
        this.estado = servidor.estado;
    }

    private static MockResponse resultado(String acao, Object valor) {
        return ServidorSimulado.resposta(obj(acao + "Result", valor));
    }

    private static JsonObject sucesso(Object dados, String erro, int codigo) {
        JsonArray erros = new JsonArray();
        if (erro != null) erros.add(obj("Code", codigo, "Message", erro));
        return obj("Success", erro == null, "Data", dados, "Errors", erros);
    }

    MockResponse responder(ServidorSimulado.Requisicao r, String resto) {
        if (resto.startsWith("api/v1.0/")) resto = resto.substring(9);
        List<String> s = ServidorSimulado.segmentos(resto);
        if (s.isEmpty()) return null;
        String acao = s.get(0);
        List<String> p = s.subList(1, s.size());
        switch (acao) {
            case "AbrirAplicativo": {
                int coletor = ApiLegada.inteiro(arg(p, 0));
                estado.sessoes.add(coletor + " " + arg(p, 1));
                estado.liberarColetor(coletor);
                return resultado(acao, estado.configuracaoAplicativo);
            }
            case "RefreshSignalrConfig":
                return resultado(acao, true);
            case "ConsultaEntregarNaMesa":
                return resultado(acao, obj("EntregaMesa", String.valueOf(logico(estado.configuracaoAplicativo, "EntregaNaMesa"))));
            case "ObterStatusConta":
            case "PedirStatusConta":
                return resultado(acao, statusConta(ApiLegada.inteiro(arg(p, 0)), ApiLegada.inteiro(arg(p, 1)), arg(p, 3), "true".equals(arg(p, 8))));
            case "BloquearLancamento":
                return resultado(acao, String.valueOf(estado.bloquear(ApiLegada.inteiro(arg(p, 0)), ApiLegada.inteiro(arg(p, 1)))));
            case "LiberarLancamento":
                estado.liberar(ApiLegada.inteiro(arg(p, 0)), ApiLegada.inteiro(arg(p, 1)));
                return resultado(acao, true);
            case "Mapa": {
                JsonArray a = new JsonArray();
                for (Conta c : estado.contas.values()) {
                    if (c.numero > 0) a.add(obj("numero", c.numero, "agrupada", 0, "status", c.status == EstadoRestaurante.ABERTA ? "MESA ABERTA" : "MESA FECHADA"));
                }
                return resultado(acao, a);
            }
            case "FinalizarPedidoJson": {
                JsonElement pedido = campo(r.corpoObjeto(), "pedido");
                String falha = pedido == null || !pedido.isJsonObject() ? "999 Pedido não informado." : receberPedidoLegado(pedido.getAsJsonObject());
                estado.mudou();
                return resultado(acao, falha == null ? "" : falha.substring(falha.indexOf(' ') + 1));
            }
            case "FinalizarListaPedidosJson": {
                JsonArray resposta = new JsonArray();
                for (JsonElement e : lista(ServidorSimulado.objeto(r.corpoObjeto(), "pedido"), "Pedido")) {
                    String falha = receberPedidoLegado(e.getAsJsonObject());
                    resposta.add(obj("FinalizarPedidoJsonMsgErro", falha == null ? "" : falha.substring(falha.indexOf(' ') + 1), "Mesa", texto(e.getAsJsonObject(), "NumeroMesa")));
                }
                estado.mudou();
                return resultado(acao, resposta.toString());
            }
            case "Imprimir":
            case "FecharConta": {
                String falha = fecharConta(p);
                estado.mudou();
                if (acao.equals("Imprimir")) return resultado(acao, falha == null ? json("") : sucesso(null, falha, 100));
                return resultado(acao, sucesso(null, falha, 100));
            }
            case "ValidacoesRecebimento":
                return resultado(acao, estado.caixaAberto ? "" : "O caixa está fechado. Abra o caixa no PDV para receber.");
            case "AtualizarCobrarServico":
            case "AtualizarValorServico": {
                Conta c = estado.conta(ApiLegada.inteiro(arg(p, 0)));
                if (c == null) return resultado("AtualizarCobrarServico", sucesso(null, "Conta não encontrada.", 100));
                c.cobrarServico = !"true".equals(arg(p, acao.equals("AtualizarCobrarServico") ? 2 : 1));
                estado.mudou();
                return resultado("AtualizarCobrarServico", sucesso(c.servico(), null, 0));
            }
            case "GerarCupomFiscal":
            case "GerarCupomFiscalV10": {
                Conta c = estado.conta(ApiLegada.inteiro(arg(p, 0)));
                if (c == null) return resultado(acao, sucesso(null, "Mesa já finalizada.", 157));
                if (!estado.caixaAberto) return resultado(acao, sucesso(null, "O caixa está fechado.", 105));
                Venda v = new Venda();
                v.conta = c;
                v.cpfCnpj = arg(p, 5).replace(";", "/");
                v.status = 2;
                v.statusFinalizacao = 100;
                v.numeroNota = estado.proximaNota++;
                v.chaveSefaz = "3524" + String.format("%040d", v.numeroNota);
                estado.vendas.add(v);
                estado.encerrar(c);
                estado.mudou();
                return resultado(acao, sucesso(null, null, 0));
            }
            case "TransferirConfirmarJson": {
                String falha = transferir(ServidorSimulado.objeto(r.corpoObjeto(), "pedido"));
                estado.mudou();
                return resultado(acao, falha == null ? "" : falha);
            }
            case "VerificarVendaConcluida": {
                Conta c = estado.conta(ApiLegada.inteiro(arg(p, 0)));
                boolean concluida = c != null && c.itens.isEmpty();
                if (concluida) estado.encerrar(c);
                estado.mudou();
                return resultado(acao, concluida);
            }
            case "EnviarMensagemPontoProducao": {
                JsonObject m = r.corpoObjeto();
                if (texto(m, "textoMensagem").trim().isEmpty()) return resultado(acao, "Informe o texto da mensagem.");
                String linha = texto(m, "pontoProducao") + " | " + texto(m, "modo") + " " + texto(m, "numeroMesa") + " | " + texto(m, "setor")
                        + " | " + texto(m, "nomeAtendente") + ": " + texto(m, "textoMensagem");
                estado.mensagensPontoProducao.add(linha);
                estado.impressoes.add(linha);
                return resultado(acao, "");
            }
            default:
                estado.naoAtendidas.add("WCF " + acao + " " + p);
                return resultado(acao, "Operação " + acao + " não disponível neste servidor.");
        }
    }

    private static String arg(List<String> p, int i) {
        return i < p.size() ? p.get(i) : "";
    }

    // ---------- account status ----------

    private JsonObject statusConta(long numero, int coletor, String modo, boolean consultaPortaria) {
        Conta c = estado.conta(numero);
        boolean existe = c != null;
        if (c == null) {
            c = new Conta();
            c.numero = numero;
            c.cupom = 0;
            c.guidVenda = "";
            c.modo = ApiLegada.modo(modo);
        }
        String valida = numero == 0 || numero > estado.mesaMaxima ? (c.modo.equals("Cartão") ? "Cartão " : "Mesa ") + numero + " não cadastrada." : "";
        Integer dono = estado.bloqueios.get(numero);
        JsonArray pagamentos = new JsonArray();
        for (Pagamento x : estado.pagamentos) if (existe && c.guidVenda.equalsIgnoreCase(x.idPedido)) pagamentos.add(servidor.apiLegada.pagamentoLegado(x));
        JsonObject dados = obj("DadosMesa", obj("agrupamento", 0, "comanda", "", "fechada", c.status != EstadoRestaurante.ABERTA,
                        "mesaValida", valida, "mesaLiberada", dono == null || dono == coletor),
                "NumeroCupomConferencia", c.cupom == 0 ? "" : String.valueOf(c.cupom), "NumeroMesa", numero, "NumeroPessoas", String.valueOf(c.pessoas),
                "TextoConferencia", existe ? conferencia(c) : "", "Guidvenda", c.guidVenda,
                "ValorTotal", c.total(), "ValorSubtotal", c.subtotal(), "ValorServico", c.servico(), "ValorDesconto", c.desconto,
                "ValorAcrescimoFracionado", 0, "ValorConsumacaoMinima", 0, "ValorDiferencaConsumacao", 0,
                "Produtos", produtosAux(c), "Movimentacao", movimentacao(c), "TicketUmAUm", obj("ImprimirTicketUmAUm", estado.imprimirTicketUmAUm, "PalavraChaveTicketUmAUmBalcao", estado.palavraChaveTicketUmAUmBalcao),
                "Pagamentos", pagamentos, "RecebimentosTef", new JsonArray(),
                "Portaria", obj("NumeroConta", numero, "StatusPedido", statusPortaria(numero)));
        if (c.cliente != null) {
            JsonObject k = c.cliente;
            dados.add("Cliente", obj("CodigoCliente", numero(k, "CodigoCliente"), "NomeCliente", texto(k, "NomeCliente"), "Telefone", texto(k, "Telefone"),
                    "DDD", texto(k, "Ddd"), "RG", texto(k, "Rg"), "CPF", texto(k, "Cpf"), "Foto", texto(k, "Foto")));
            if (!texto(k, "DataNascimento").isEmpty()) dados.getAsJsonObject("Cliente").addProperty("DataNascimento", texto(k, "DataNascimento"));
        }
        dados.add("ProdutosPorCadeira", dados.getAsJsonObject("Movimentacao").get("CadeirasAbertas"));
        if (c.numMesaEntrega > 0) dados.getAsJsonObject("Movimentacao").addProperty("NumeroMesaEntrega", c.numMesaEntrega);
        return sucesso(dados.toString(), null, 0);
    }

    /** StatusPedidoPortaria: 1 PAGO, 2 ABERTO, 3 SEM_MOVIMENTACAO. */
    private int statusPortaria(long numero) {
        if (estado.conta(numero) != null) return 2;
        for (Conta c : estado.contasEncerradas) if (c.numero == numero) return 1;
        return 3;
    }

    private JsonArray produtosAux(Conta c) {
        JsonArray a = new JsonArray();
        for (Item i : c.itens) {
            JsonObject o = produtoAux(c, i, false);
            JsonArray adicionais = new JsonArray();
            for (Item ad : i.adicionais) adicionais.add(produtoAux(c, ad, true));
            o.add("Adicionais", adicionais);
            a.add(o);
        }
        return a;
    }

    private JsonObject produtoAux(Conta c, Item i, boolean adicional) {
        return obj("AcrescimoFracionado", 0, "CobrarConsumacao", "false", "CobrarServico", String.valueOf(i.cobrarServico),
                "CodProdutoPrincipalAdicional", i.codigoPrincipalAdicional, "CodProdutoPrincipalHappyHour", 0, "CodigoProduto", String.valueOf(i.codigo),
                "Comanda", c.modo.equals("Cartão") ? String.valueOf(c.numero) : "", "ContadorInteiros", i.contadorInteiros, "ContadorUnico", i.contadorUnico,
                "DescontoItem", 0, "EhAdicional", adicional, "EhFracionado", i.fracionado, "GuidAdicional", i.guidAdicional, "IdFracao", i.idFracao,
                "ImprimirItem", i.imprimir, "ItemImpresso", i.impresso, "NomeProduto", i.nome, "Observacoes", i.observacao, "PrecoVenda", i.preco,
                "QuantidadeVendida", i.quantidade, "ProdutoKit", i.produtoKit, "ItemDoKit", i.itemDoKit, "GuidKit", i.guidKit,
                "LocalImpressao", i.localImpressao, "NumeroCadeira", String.valueOf(i.cadeira), "Adicionais", new JsonArray());
    }

    private JsonObject movimentacao(Conta c) {
        JsonArray mesa = new JsonArray();
        Map<Long, JsonArray> cadeiras = new TreeMap<>();
        for (Item i : c.itens) {
            if (i.itemDoKit) continue;
            JsonObject vo = produtoCadeira(c, i, false);
            JsonArray kit = new JsonArray();
            for (Item k : c.itens) if (i.produtoKit && k.itemDoKit && k.guidKit.equals(i.guidKit)) kit.add(produtoCadeira(c, k, false));
            vo.add("ProdutosKit", kit);
            if (i.cadeira > 0) cadeiras.computeIfAbsent(i.cadeira, k -> new JsonArray()).add(vo);
            else mesa.add(vo);
        }
        JsonArray abertas = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : cadeiras.entrySet()) {
            double total = 0;
            for (JsonElement x : e.getValue()) total += numero(x.getAsJsonObject(), "ValorTotal");
            abertas.add(obj("IdPagamentoCadeira", 0, "Itens", e.getValue(), "NomeCliente", c.nomesCadeiras.getOrDefault(e.getKey(), ""),
                    "NumeroCadeira", e.getKey(), "Selecionado", false, "StatusCadeira", 1, "CadeiraPaga", false, "ValorServico", 0,
                    "ValorTotal", total, "ValorDesconto", 0, "ValorSubTotal", total, "PagamentoAgrupado", ""));
        }
        return obj("CadeirasAbertas", abertas, "CadeirasFechadas", new JsonArray(), "ValorSubTotal", c.subtotal(), "ValorServico", c.servico(),
                "ValorDesconto", c.desconto, "ValorDescontoManual", c.desconto, "MotivoDesconto", c.motivoDesconto, "ValorAcrescimoFracionado", 0,
                "ValorTotal", c.total(), "NumeroMesa", c.numero, "StatusMovimentacao", c.status, "ValorDiferencaConsumacao", 0, "ValorCombo", 0,
                "Produtos", mesa);
    }

    private JsonObject produtoCadeira(Conta c, Item i, boolean adicional) {
        JsonArray adicionais = new JsonArray();
        for (Item a : i.adicionais) adicionais.add(produtoCadeira(c, a, true));
        double total = adicional ? i.preco * i.quantidade : i.total();
        return obj("AcrescimoFracionado", 0, "AcrescimoItem", 0, "CobrarServico", i.cobrarServico, "CodigoKit", i.codigoKit, "CodigoProduto", i.codigo,
                "ContadorUnico", String.valueOf(i.contadorUnico), "DescontoItem", 0, "GuidKit", i.guidKit, "Id", i.contadorUnico, "MesaOriginal", c.numero,
                "NomeProduto", i.nome, "NumeroCadeiraOriginal", String.valueOf(i.cadeira), "Preco", i.preco, "PrecoOriginal", i.preco,
                "ProdutoKit", i.produtoKit, "Quantidade", i.quantidade, "QuantidadeMovimentacao", 0, "QuantidadeOriginal", i.quantidade,
                "Selecionado", false, "StatusCadeira", 1, "ValorDesconto", 0, "ValorDescontoSocioTorcedor", 0, "ValorTotal", total,
                "ValorTotalDesconto", total, "ValorTotalDescontoOriginal", total, "ValorTotalDescontoSocioTorcedor", total,
                "ValorTotalDescontoSocioTorcedorOriginal", total, "ValorTotalOriginal", total, "PagamentoAgrupado", "", "CadeiraPaga", false,
                "ContadorInteiros", i.contadorInteiros, "ProdutosKit", new JsonArray(), "ProdutosAdicional", adicionais,
                "CodigoSubgrupo", estado.produtos.containsKey(i.codigo) ? estado.produtos.get(i.codigo).subgrupo : 0, "DescricaoSubgrupo", "",
                "ProdutoAdicional", adicional, "CodigoAdicional", adicional ? i.codigo : 0, "GuidAdicional", i.guidAdicional,
                "Observacao", i.observacao, "Fracao", i.fracionado, "LocalImpressao", i.localImpressao);
    }

    static String rotulo(Conta c) {
        return c.numero < 0 ? "Balcão " + (c.nomeBalcaoPendente.isEmpty() ? c.cupom : c.nomeBalcaoPendente) : c.modo + " " + c.numero;
    }

    static String qtd(double q) {
        return q == Math.rint(q) ? String.valueOf((long) q) : String.format(Locale.US, "%.3f", q);
    }

    private static String valor(double v) {
        return String.format(new Locale("pt", "BR"), "%.2f", v);
    }

    /** Pre-bill text of an account, every line as wide as its 32-dash rule, as text for a printer is. */
    static String conferencia(Conta c) {
        String regra = "-".repeat(LARGURA) + "\n";
        String titulo = "CONFERÊNCIA - " + rotulo(c).toUpperCase();
        StringBuilder t = new StringBuilder(linha(" ".repeat(Math.max(0, (LARGURA - titulo.length()) / 2)) + titulo, ""));
        t.append(linha("Cupom " + c.cupom, "Pessoas " + c.pessoas)).append(regra);
        for (Item i : c.itens) {
            if (i.itemDoKit) continue;
            t.append(linha(qtd(i.quantidade) + " x " + i.nome, valor(i.total())));
            for (Item a : i.adicionais) t.append(linha("   + " + a.nome, ""));
        }
        t.append(regra);
        t.append(linha("Subtotal", valor(c.subtotal())));
        t.append(linha("Serviço", valor(c.servico())));
        t.append(linha("Desconto" + (c.motivoDesconto.isEmpty() ? "" : " (" + c.motivoDesconto + ")"), valor(c.desconto)));
        t.append(linha("TOTAL", valor(c.total())));
        if (c.pessoas > 1) t.append(linha("Por pessoa", valor(c.total() / c.pessoas)));
        return t.toString();
    }

    private static final int LARGURA = 32;

    /** One pre-bill line: the label on the left, cut where it would reach the value, and the value on the right. */
    private static String linha(String esquerda, String direita) {
        int espaco = direita.isEmpty() ? LARGURA : LARGURA - direita.length() - 1;
        if (esquerda.length() > espaco) esquerda = esquerda.substring(0, Math.max(0, espaco));
        return esquerda + " ".repeat(LARGURA - esquerda.length() - direita.length()) + direita + "\n";
    }

    /** setor, numeroMesa, modo, numMesaEntrega, numPessoas, opDesconto, valorDesconto, motivoDesconto, servico, operador, coletor, guid, [descricaoPedido, balcaoPendente, imprimirItensPendentes,] modeloImpressora */
    private String fecharConta(List<String> p) {
        Conta c = estado.conta(ApiLegada.inteiro(arg(p, 1)));
        if (c == null || c.itens.isEmpty()) return "A conta " + arg(p, 1) + " não possui consumo.";
        int pessoas = ApiLegada.inteiro(arg(p, 4));
        if (pessoas > 0) c.pessoas = pessoas;
        c.desconto = Math.max(0, numero(obj("v", arg(p, 6).replace(".", "").replace(",", ".").trim()), "v"));
        c.motivoDesconto = arg(p, 7).equals("0") ? "" : arg(p, 7);
        long entrega = ApiLegada.inteiro(arg(p, 3));
        if (entrega > 0 && entrega != c.numero) c.numMesaEntrega = entrega;
        boolean novo = p.size() > 13;
        if (novo) c.cobrarServico = !"0".equals(arg(p, 8));
        String impressora = novo ? arg(p, 15) : arg(p, 12);
        if (novo && "true".equals(arg(p, 14))) {
            for (Item i : c.itens) if (!i.impresso) servidor.apiLegada.imprimir(c, i, "");
        }
        if (novo && "true".equals(arg(p, 13))) {
            estado.contas.remove(c.numero);
            estado.bloqueios.remove(c.numero);
            c.nomeBalcaoPendente = arg(p, 12).trim().isEmpty() ? "Balcão " + c.cupom : arg(p, 12).trim();
            c.numero = -c.cupom;
            estado.balcaoPendente.put(c.cupom, c);
            return null;
        }
        c.status = EstadoRestaurante.FECHADA;
        // a terminal that prints the pre-bill itself names its printer model; otherwise the server prints it
        if (impressora.trim().isEmpty() || impressora.equals("MOBILE")) estado.impressoes.add("PRE-CONTA | " + rotulo(c) + "\n" + conferencia(c));
        return null;
    }

    // ---------- legacy orders and transfers ----------

    /** Legacy Pedido (Guid, NumeroMesa, Modo, Coletor, Produtos[ProdutoAux]). Reprints items it already holds. */
    String receberPedidoLegado(JsonObject ped) {
        long numero = ApiLegada.inteiro(texto(ped, "NumeroMesa"));
        Conta existente = estado.conta(numero);
        boolean reimpressao = false;
        for (JsonElement e : lista(ped, "Produtos")) {
            long contador = (long) numero(e.getAsJsonObject(), "ContadorUnico");
            Item i = existente == null || contador <= 0 ? null : ApiLegada.porContador(existente, contador);
            if (i != null && i.codigo == (long) numero(e.getAsJsonObject(), "CodigoProduto")) reimpressao = true;
        }
        if (reimpressao) {
            for (JsonElement e : lista(ped, "Produtos")) {
                Item i = ApiLegada.porContador(existente, (long) numero(e.getAsJsonObject(), "ContadorUnico"));
                if (i != null && (campo(e.getAsJsonObject(), "ImprimirItem") == null || logico(e.getAsJsonObject(), "ImprimirItem"))) {
                    servidor.apiLegada.imprimir(existente, i, "REIMPRESSÃO ");
                    for (Item a : i.adicionais) a.impresso = true;
                }
            }
            return null;
        }
        String falha = servidor.apiLegada.validarLancamento(numero, ped);
        if (falha != null) return falha;
        Conta conta = estado.abrirConta(numero, ApiLegada.modo(texto(ped, "Modo")));
        servidor.apiLegada.prepararConta(conta, ped, "");
        if (conta.operador.isEmpty()) {
            EstadoRestaurante.Operador o = estado.operador(ApiLegada.inteiro(texto(ped, "CodAtendente")));
            if (o != null) conta.operador = o.nome;
        }
        long entrega = ApiLegada.inteiro(texto(ped, "NumMesaEntrega"));
        if (entrega > 0 && entrega != numero) conta.numMesaEntrega = entrega;
        String imprimir = texto(ped, "ImprimirPedido");
        for (JsonElement e : lista(ped, "Produtos")) {
            JsonObject p = e.getAsJsonObject();
            Item i = servidor.apiLegada.item(conta, p, texto(p, "NomeProduto"), imprimir);
            i.fracionado = logico(p, "EhFracionado");
            i.idFracao = (int) numero(p, "IdFracao");
            i.cadeira = Math.max(0, ApiLegada.inteiro(texto(p, "NumeroCadeira")));
            i.produtoKit = logico(p, "ProdutoKit");
            i.itemDoKit = logico(p, "ItemDoKit");
            i.guidKit = texto(p, "GuidKit");
            i.guidAdicional = texto(p, "GuidAdicional");
            for (JsonElement ae : lista(p, "Adicionais")) {
                Item a = servidor.apiLegada.item(conta, ae.getAsJsonObject(), texto(ae.getAsJsonObject(), "NomeProduto"), imprimir);
                a.codigoPrincipalAdicional = i.codigo;
                a.guidAdicional = i.guidAdicional.isEmpty() ? i.guidAdicional = UUID.randomUUID().toString() : i.guidAdicional;
                i.adicionais.add(a);
            }
            conta.itens.add(i);
            // a kit from the legacy menu: its chosen items by category in "KIT" (the kit's price covers them)
            for (JsonElement ce : lista(ServidorSimulado.objeto(p, "KIT"), "Categorias")) {
                if (!i.produtoKit) i.guidKit = texto(ServidorSimulado.objeto(p, "KIT"), "GuidKit");
                i.produtoKit = true;
                for (JsonElement ke : lista(ce.getAsJsonObject(), "Produtos")) {
                    Item k = servidor.apiLegada.item(conta, ke.getAsJsonObject(), texto(ke.getAsJsonObject(), "NomeProduto"), imprimir);
                    k.preco = 0;
                    k.itemDoKit = true;
                    k.guidKit = i.guidKit;
                    k.codigoKit = i.codigo;
                    conta.itens.add(k);
                }
            }
        }
        for (Item k : conta.itens) {
            if (!k.itemDoKit || k.codigoKit != 0) continue;
            for (Item pai : conta.itens) if (pai.produtoKit && pai.guidKit.equals(k.guidKit)) k.codigoKit = pai.codigo;
        }
        conta.ultimoPedido = new java.util.Date();
        return null;
    }

    /** Moves the listed products (by ContadorUnico, quantity) from NumeroMesaOrigem to NumeroMesa. */
    private String transferir(JsonObject ped) {
        Conta origem = estado.conta(ApiLegada.inteiro(texto(ped, "NumeroMesaOrigem")));
        long numeroDestino = ApiLegada.inteiro(texto(ped, "NumeroMesa"));
        if (origem == null) return "A conta de origem " + texto(ped, "NumeroMesaOrigem") + " não possui consumo.";
        if (numeroDestino == origem.numero) return "A conta de destino deve ser diferente da origem.";
        if (numeroDestino <= 0 || numeroDestino > estado.mesaMaxima) return "Conta de destino " + numeroDestino + " inválida.";
        Conta destino = estado.conta(numeroDestino);
        if (destino != null && destino.status != EstadoRestaurante.ABERTA) return "A conta de destino " + numeroDestino + " está fechada.";
        List<Item[]> mover = new ArrayList<>();
        for (JsonElement e : lista(ped, "Produtos")) {
            JsonObject p = e.getAsJsonObject();
            Item i = ApiLegada.porContador(origem, (long) numero(p, "ContadorUnico"));
            if (i == null) {
                for (Item x : origem.itens) if (i == null && x.codigo == (long) numero(p, "CodigoProduto") && !x.itemDoKit) i = x;
            }
            if (i == null) return "Produto " + texto(p, "CodigoProduto") + " não encontrado na conta de origem.";
            double q = numero(p, "QuantidadeVendida");
            mover.add(new Item[]{i, null});
            if (q > 0 && q < i.quantidade) {
                Item parte = estado.novoItem(i.codigo, i.nome, i.preco, q);
                parte.observacao = i.observacao;
                parte.localImpressao = i.localImpressao;
                parte.impresso = i.impresso;
                parte.contadorInteiros = i.contadorInteiros;
                i.quantidade -= q;
                mover.get(mover.size() - 1)[1] = parte;
            }
        }
        destino = estado.abrirConta(numeroDestino, origem.modo);
        if (destino.operador.isEmpty()) destino.operador = origem.operador;
        for (Item[] m : mover) {
            if (m[1] != null) {
                destino.itens.add(m[1]);
                continue;
            }
            if (!origem.itens.remove(m[0])) continue;
            m[0].cadeira = 0;
            destino.itens.add(m[0]);
            if (m[0].produtoKit) {
                for (Item k : new ArrayList<>(origem.itens)) {
                    if (k.itemDoKit && k.guidKit.equals(m[0].guidKit)) {
                        origem.itens.remove(k);
                        destino.itens.add(k);
                    }
                }
            }
        }
        destino.ultimoPedido = new java.util.Date();
        if (origem.itens.isEmpty()) estado.contas.remove(origem.numero);
        estado.impressoes.add("TRANSFERENCIA | " + rotulo(origem) + " -> " + rotulo(destino) + " | " + mover.size() + " item(ns)");
        return null;
    }
}
