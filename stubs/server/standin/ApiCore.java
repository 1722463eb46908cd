/*
 * Stand-in for the restaurant's back-end server: the core ("mobile") API, the payment API and the
 * fiscal API, on camelCase JSON inside Resource envelopes. The licence check always refuses.
 */
package standin;

import static standin.ServidorSimulado.logico;
import static standin.ServidorSimulado.numero;
import static standin.ServidorSimulado.obj;
import static standin.ServidorSimulado.objeto;
import static standin.ServidorSimulado.recurso;
import static standin.ServidorSimulado.texto;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import standin.EstadoRestaurante.Conta;
import standin.EstadoRestaurante.Item;
import standin.EstadoRestaurante.Operador;
import standin.EstadoRestaurante.Pagamento;
import standin.EstadoRestaurante.Transacao;
import standin.EstadoRestaurante.Venda;

class ApiCore {
    private final ServidorSimulado servidor;
    private final EstadoRestaurante estado;

    ApiCore(ServidorSimulado servidor) {
        this.servidor = servidor;
        this.estado = servidor.estado;
    }

    private static MockResponse ok(Object dados) {
        return ServidorSimulado.resposta(recurso(false, dados, null, 0));
    }

    private static MockResponse erro(String mensagem, long codigo) {
        return ServidorSimulado.resposta(recurso(false, null, mensagem, codigo));
    }

    MockResponse responderCore(ServidorSimulado.Requisicao r, String c) {
        if (c.equals("api/v1.0/licenciador/estabelecimento")) {
            return ServidorSimulado.resposta(recurso(false, null, "Estabelecimento sem licença ativa no licenciador.", 403)).setResponseCode(403);
        }
        if (c.equals("api/v1.0/Funcionario")) {
            JsonArray a = new JsonArray();
            for (Operador o : estado.operadores) {
                a.add(obj("codigoFuncionario", o.codigo, "nomeFuncionario", o.nome, "cpf", "", "codigoLoja", estado.codigoLoja, "ativo", true,
                        "userId", String.valueOf(o.codigo), "id", o.codigo, "agenteTuristico", false, "permissoes", ApiLegada.permissoes(o, false)));
            }
            return ok(a);
        }
        if (c.equals("api/v1.0/login") && r.post()) {
            JsonObject b = r.corpoObjeto();
            Operador o = operadorPorTexto(texto(b, "userId"));
            if (o == null || !o.senha.equals(texto(b, "password"))) return erro("Usuário ou senha inválidos.", 401);
            return ok(obj("authenticated", true, "token", obj("value", "jwt-" + o.codigo + "-" + UUID.randomUUID()), "userId", String.valueOf(o.codigo),
                    "config", obj("idFuncionario", o.codigo, "codigoTerminal", 1, "codigoCaixa", estado.codigoCaixa,
                            "urlApiFiscal", servidor.urlApiFiscal(), "urlApiPagamento", servidor.urlApiPagamento(),
                            "codigoLicenca", estado.codigoLicenca, "urlApiGateway", "http://" + servidor.host + ":" + servidor.portaGateway + "/")));
        }
        if (c.startsWith("api/v1.0/mapa/")) return ok(estado.mapas());
        if (c.equals("api/v1.0/venda/caixaAberto") || c.equals("api/v1.0/cupomFiscal/caixaAberto")) {
            JsonArray a = new JsonArray();
            for (Venda v : estado.vendas) a.add(resumo(v));
            return ok(a);
        }
        if (c.startsWith("api/v1.0/venda/caixaAberto/") && c.endsWith("/detalhe")) {
            Venda v = venda(c.split("/")[4]);
            return v == null ? erro("Venda não encontrada.", 404) : ok(detalhe(v));
        }
        if (c.equals("api/v1.0/pagamento/autorizar") && r.post()) {
            JsonObject b = r.corpoObjeto();
            Pagamento p = pagamento(texto(b, "id"));
            if (p == null) {
                p = new Pagamento();
                p.id = estado.proximoId++;
                p.idTransacao = texto(b, "id");
                estado.pagamentos.add(p);
            }
            p.idPedido = texto(b, "idPedido");
            p.valor = numero(b, "valorTransacao");
            p.tipo = texto(b, "descricaoTipoPagamento");
            p.nsu = texto(b, "nsu");
            p.bandeira = texto(objeto(b, "bandeira"), "descricaoBandeira");
            p.autorizadora = texto(objeto(b, "credenciadora"), "nomeCredenciadora");
            p.operador = texto(b, "nomeOperador");
            p.idTransacaoIntegracao = texto(b, "idTransacaoIntegracao");
            p.idProcessamentoIntegracao = texto(b, "idProcessamentoIntegracao");
            p.idTef = (long) numero(b, "idIntegracao");
            p.status = 4;
            p.original = b;
            return ok(true);
        }
        if ((c.equals("api/v1.0/pagamento/estornar") || c.equals("api/v1.0/venda/caixaAberto/pagamento/deletar")) && r.post()) {
            JsonObject b = r.corpoObjeto();
            Pagamento p = pagamento(texto(b, "idAutorizacao"));
            if (p == null) {
                for (Pagamento x : estado.pagamentos) {
                    String t = texto(b, "idTransacaoIntegracao"), q = texto(b, "idProcessamentoIntegracao");
                    if (!t.isEmpty() && t.equals(x.idTransacaoIntegracao) && q.equals(x.idProcessamentoIntegracao)) p = x;
                }
            }
            if (p == null) return erro("Pagamento não localizado.", 404);
            p.status = 5;
            return ok(true);
        }
        return null;
    }

    private Operador operadorPorTexto(String codigo) {
        try {
            return estado.operador(Long.parseLong(codigo.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    Pagamento pagamento(String idTransacao) {
        if (idTransacao == null || idTransacao.isEmpty()) return null;
        for (Pagamento p : estado.pagamentos) if (idTransacao.equalsIgnoreCase(p.idTransacao)) return p;
        return null;
    }

    private Venda venda(String chave) {
        for (Venda v : estado.vendas) if (v.chave.equalsIgnoreCase(chave) || v.aggregateId.equalsIgnoreCase(chave)) return v;
        return null;
    }

    private JsonObject resumo(Venda v) {
        return obj("modeloFiscal", 65, "statusVenda", v.status, "chaveVenda", v.chave, "chaveSefaz", v.chaveSefaz, "numeroNota", v.numeroNota,
                "numeroCupom", v.conta.cupom, "serie", "1", "telaVenda", v.conta.modo.startsWith("Cart") ? 2 : v.conta.numero < 0 ? 3 : 1,
                "numeroConta", v.conta.numero, "codigoOperadorEmissao", 1, "nomeOperadorEmissao", v.conta.operador, "visualizacao", false);
    }

    private JsonObject detalhe(Venda v) {
        JsonObject d = resumo(v);
        Conta c = v.conta;
        JsonArray produtos = new JsonArray();
        for (Item i : c.itens) {
            produtos.add(obj("descricao", i.nome, "quantidade", i.quantidade, "unidade", "UN", "valorUnitario", i.preco, "valorTotal", i.total()));
        }
        JsonArray pagamentos = new JsonArray();
        for (Pagamento p : estado.pagamentos) {
            if (!c.guidVenda.equalsIgnoreCase(p.idPedido)) continue;
            pagamentos.add(obj("dataHora", EstadoRestaurante.data(p.dataHora), "idIntegracaoCarteiraDigitalExterno", "",
                    "idProcessamentoIntegracao", p.idProcessamentoIntegracao, "idSistemaIntegracao", p.idTef, "idTransacao", p.idTransacao,
                    "idTransacaoIntegracao", p.idTransacaoIntegracao, "nomeAutorizadora", p.autorizadora, "nomeBandeira", p.bandeira,
                    "nomeOperador", p.operador, "nsu", p.nsu, "numeroCupom", c.cupom, "status", p.status, "tipo", p.tipo, "valorTotal", p.valor));
        }
        d.addProperty("nomeCliente", c.cliente == null ? "" : texto(c.cliente, "NomeCliente"));
        d.addProperty("valorSubtotal", c.subtotal());
        d.addProperty("valorServico", c.servico());
        d.addProperty("valorDesconto", c.desconto);
        d.addProperty("valorTotal", c.total());
        d.addProperty("guidVenda", c.guidVenda);
        d.add("pagamentos", pagamentos);
        d.add("produtos", produtos);
        return d;
    }

    // ---------- payment API ----------

    MockResponse responderPagamento(ServidorSimulado.Requisicao r, String c) {
        JsonObject b = r.corpoObjeto();
        if (c.equals("api/v1/carteiraDigital")) {
            JsonArray integracoes = new JsonArray();
            for (Object[] w : estado.carteiras) {
                integracoes.add(obj("id", w[0], "codigoIntegracao", 10, "codigoExterno", w[1], "nome", w[2], "descricao", "Pagamento com " + w[2],
                        "logo", "", "dadosExterno", "", "documento", ""));
            }
            return ok(obj("idEstabelecimento", texto(b, "idEstabelecimento"), "carteiraHabilitada", true, "integracoes", integracoes, "downloadEfetuado", true));
        }
        if (c.startsWith("api/v1.0/terminais/")) {
            JsonArray a = new JsonArray();
            for (Object[] t : estado.terminais) a.add(obj("idTerminalExterno", t[0], "idEstabelecimento", c.substring(19), "impressoraHabilitada", t[1]));
            return ok(a);
        }
        if (c.equals("api/v1.0/transacao/autorizar")) {
            if (numero(b, "valorTransacao") <= 0) return erro("Valor da transação inválido.", 400);
            Transacao t = new Transacao();
            t.idTransacao = texto(b, "idTransacao").isEmpty() ? UUID.randomUUID().toString() : texto(b, "idTransacao");
            t.valor = numero(b, "valorTransacao");
            t.idIntegracao = (int) numero(b, "idIntegracao");
            t.idTerminal = texto(b, "idTerminalTransacao");
            t.link = "00020126580014BR.GOV.BCB.PIX0136" + t.idProcessamentoExterno + "5204000053039865406" + String.format(java.util.Locale.US, "%.2f", t.valor) + "5802BR6304ABCD";
            estado.transacoes.put(t.idProcessamentoExterno, t);
            return ok(transacao(t, 0));
        }
        if (c.startsWith("api/v1.0/transacao/")) {
            // A wallet transaction is known by its processing id; a refund must also name its own transaction id.
            Transacao t = estado.transacoes.get(texto(b, "idProcessamentoExterno"));
            if (t == null || c.endsWith("/estornar") && !t.idTransacaoExterno.equals(texto(b, "idTransacaoExterno"))) return erro("Transação não encontrada.", 404);
            if (c.endsWith("/consultar")) {
                t.consultas++;
                if (t.status == 1 && t.consultas >= estado.consultasAtePagar) t.status = 3;
                return ok(transacao(t, 1));
            }
            if (c.endsWith("/confirmar")) {
                if (t.status != 3 && t.status != 5) return erro("Transação ainda não foi paga.", 409);
                t.status = 5;
                return ok(transacao(t, 2));
            }
            if (c.endsWith("/estornar")) {
                t.status = 4;
                return ok(transacao(t, 3));
            }
        }
        return null;
    }

    private JsonObject transacao(Transacao t, int request) {
        boolean pago = t.status == 3 || t.status == 5;
        String nome = "Pix";
        for (Object[] w : estado.carteiras) if (String.valueOf(t.idIntegracao).equals(w[0])) nome = (String) w[2];
        return obj("operacao", obj("tipo", t.tipoTransacao, "status", t.status, "request", request),
                "bandeira", obj("descricaoBandeira", nome, "codigoBandeira", "99", "codigoBandeiraExterno", nome.toUpperCase()),
                "credenciadora", obj("nomeCredenciadora", nome, "codigoCredenciadora", "999", "cnpjCredenciadora", "00000000000191", "codigoCredenciadoraExterno", nome.toUpperCase()),
                "comprovanteCliente", pago ? "COMPROVANTE " + nome + "\nVALOR R$ " + String.format(java.util.Locale.US, "%.2f", t.valor) : "",
                "comprovanteEstabelecimento", pago ? "VIA ESTABELECIMENTO " + nome : "",
                "valorTransacao", t.valor, "tipoTransacao", t.tipoTransacao, "nsu", pago ? String.valueOf(100000 + Math.abs(t.idProcessamentoExterno.hashCode() % 90000)) : "",
                "codigoAutorizacao", pago ? "A" + Math.abs(t.idTransacaoExterno.hashCode() % 100000) : "", "totalParcelas", 1, "idTransacao", t.idTransacao,
                "idTransacaoExterno", t.idTransacaoExterno, "idProcessamentoExterno", t.idProcessamentoExterno, "numeroCartao", "",
                "link", t.link, "idIntegracao", t.idIntegracao, "idIntegracaoExterno", t.idTerminal, "tipoOperacao", t.status == 4 ? 2 : 1);
    }

    // ---------- fiscal API ----------

    MockResponse responderFiscal(ServidorSimulado.Requisicao r, String c) {
        if (c.equals("api/v2.0/finalizarvenda")) {
            JsonObject b = r.corpoObjeto();
            Conta conta = estado.conta((long) numero(b, "numeroMesa"));
            if (conta == null || conta.itens.isEmpty()) return erro("Conta " + (long) numero(b, "numeroMesa") + " sem consumo para finalizar.", 404);
            Venda v = null;
            for (Venda x : estado.vendas) if (x.conta == conta && x.status != 3) v = x;
            if (v == null) {
                v = new Venda();
                v.conta = conta;
                estado.vendas.add(v);
            }
            v.cpfCnpj = texto(b, "cpfCnpj");
            v.aggregateId = UUID.randomUUID().toString();
            v.passos.clear();
            boolean pago = estado.totalPago(conta.guidVenda) >= conta.total() - 0.009;
            v.passos.addAll(pago ? java.util.Arrays.asList(2, 3, 4, 5, 100) : java.util.Arrays.asList(2, 7));
            v.statusFinalizacao = 1;
            return ok(obj("aggregateId", v.aggregateId, "numeroMesa", conta.numero, "numerosCadeiras", ServidorSimulado.lista(b, "numerosCadeiras"),
                    "codigoExternoPedido", texto(b, "codigoExternoPedido"), "imprimirDocumento", logico(b, "imprimirDocumento"),
                    "enviarEmail", logico(b, "enviarEmail"), "cpfCnpj", v.cpfCnpj, "extratoResumido", false, "finalizaMesaInteira", true,
                    "modeloFiscal", "65", "numeroCaixa", estado.codigoCaixa, "hostName", "PDV01", "periodoAbertura", 1, "tipoServico", 1));
        }
        if (c.equals("api/v2.0/cancelarvenda")) {
            JsonObject b = r.corpoObjeto();
            Venda v = venda(texto(b, "aggregateId"));
            if (v == null) return erro("Venda não encontrada.", 404);
            if (v.status != 2) return erro("Somente vendas finalizadas podem ser canceladas.", 409);
            v.motivoCancelamento = texto(b, "motivoCancelamento");
            v.aggregateId = UUID.randomUUID().toString();
            v.passos.clear();
            v.passos.addAll(java.util.Arrays.asList(2, 6, -100));
            return ok(obj("aggregateId", v.aggregateId, "numeroMesa", v.conta.numero, "hostName", "PDV01"));
        }
        if (c.equals("api/v2.0/consultarstatusvenda")) {
            Venda v = venda(texto(r.corpoObjeto(), "aggregateId"));
            if (v == null) return erro("Processo de venda não encontrado.", 404);
            if (!v.passos.isEmpty()) {
                int passo = v.passos.remove(0);
                if (passo == 100) {
                    v.status = 2;
                    v.numeroNota = estado.proximaNota++;
                    v.chaveSefaz = "3524" + String.format("%040d", v.numeroNota);
                    estado.encerrar(v.conta);
                    estado.mudou();
                } else if (passo == -100) {
                    v.status = 3;
                    passo = 100;
                } else if (passo == 7) {
                    v.status = 4;
                }
                v.statusFinalizacao = passo;
            }
            return ok(obj("aggregateId", v.aggregateId, "chaveVenda", v.chave, "codigoExterno", "", "numeroMesa", v.conta.numero,
                    "statusFinalizacaoVenda", v.statusFinalizacao, "hostName", "PDV01", "xmlVenda", "", "formularioVenda", 65,
                    "dataAtualizacao", EstadoRestaurante.data(new Date()), "chaveDocumentoFiscal", v.chaveSefaz,
                    "qrCode", v.chaveSefaz.isEmpty() ? "" : "https://sefaz.exemplo/nfce?p=" + v.chaveSefaz, "numeroCupom", v.conta.cupom,
                    "numerosCadeira", new JsonArray(), "codigoBarras", v.chaveSefaz));
        }
        if (c.startsWith("api/v2.0/cupomFiscal/imagem/")) {
            Venda v = venda(c.substring(28));
            if (v == null) return erro("Cupom não encontrado.", 404);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(imagemCupom(v)));
        }
        return null;
    }

    private byte[] imagemCupom(Venda v) {
        List<Item> itens = v.conta.itens;
        BufferedImage img = new BufferedImage(384, 120 + 20 * itens.size(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.setColor(Color.BLACK);
        try {
            int y = 20;
            g.drawString((v.status == 3 ? "CANCELADA - " : "") + "NFC-e " + v.numeroNota + " Série 1", 10, y);
            for (Item i : itens) g.drawString(i.quantidade + " x " + i.nome + "  " + i.total(), 10, y += 20);
            g.drawString("TOTAL R$ " + v.conta.total(), 10, y += 30);
            g.drawString(v.chaveSefaz, 10, y + 30);
        } catch (Throwable semFontes) {
            for (int k = 0; k < itens.size() + 3; k++) g.fillRect(10, 15 + 20 * k, 200 + (k * 37) % 150, 6);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }
}
