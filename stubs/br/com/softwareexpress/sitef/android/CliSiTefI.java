/*
 * Stand-in for the SiTef TEF client library (not served by any registry). It runs the library's
 * interactive protocol for the operation it is given, with no PIN pad or host behind it:
 * iniciaFuncaoSiTefInterativo returns 10000, then each continuaFuncaoSiTefInterativo returning 10000
 * leaves one command in getProximoComando/getTipoCampo/getBuffer (0 = result field, 1-3 = message,
 * 4 = title, 20 = yes/no, 21 = menu "n:text;", 30 = input), answers come back through setBuffer,
 * 0 ends and finalizaTransacaoSiTefInterativoEx closes it. Modalities: 0 generic card, 2 debit,
 * 3 credit, 200 cancellation. The typed last four digits stand for the card; NSUs, authorisation
 * code and receipts are derived from the amount, coupon, date, time and answers. PIN-pad status
 * goes to the message handler (6 connecting, 3 waiting). The fiscal date and time slots of
 * iniciaFuncaoSiTefInterativo and finalizaTransacaoSiTefInterativoEx take AAAAMMDD and HHMMSS;
 * anything else is refused with -20 (invalid parameter).
 */
package br.com.softwareexpress.sitef.android;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CliSiTefI {

    private static final int CONTINUA = 10000;
    private static final int CANCELAMENTO = 200;
    private static CliSiTefI instance;

    private static final class Passo {
        final int comando;
        final int campo;
        final String texto;
        final String chave;
        final int retorno;

        Passo(int comando, int campo, String texto, String chave, int retorno) {
            this.comando = comando;
            this.campo = campo;
            this.texto = texto;
            this.chave = chave;
            this.retorno = retorno;
        }
    }

    private Handler messageHandler;
    private boolean debug;
    private String empresa;
    private String terminal;
    private boolean pinpadConectado;

    private int modalidade;
    private long valor;
    private String cupom;
    private String data;
    private String hora;
    private String operador;
    private final Map<String, String> respostas = new HashMap<>();
    private boolean emAndamento;
    private boolean concluida;
    private int posicao;
    private int indicePendente = -1;
    private String aviso;
    private boolean voltar;
    private boolean cancelar;

    private int proximoComando;
    private int tipoCampo = -1;
    private String buffer = "";

    public CliSiTefI(Context context) {
        instance = this;
    }

    public static CliSiTefI getInstance() {
        return instance;
    }

    public synchronized void setMessageHandler(Handler handler) {
        messageHandler = handler;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Here ip, company and terminal are only checked for being non-blank, and parametros is
     * ignored. No link to a SiTef server is opened in this stub, whereas the real library uses
     * these values to reach that server for the operations that follow.
     */
    public synchronized int configuraIntSiTefInterativoEx(String ip, String codEmpresa, String terminalId, String parametros) {
        if (vazio(ip) || vazio(codEmpresa) || vazio(terminalId)) {
            empresa = null;
            return -20;
        }
        empresa = codEmpresa;
        terminal = terminalId;
        return 0;
    }

    public synchronized int iniciaFuncaoSiTefInterativo(int modalidade, String valor, String cupomFiscal, String data, String hora, String operador, String parametros) {
        if (empresa == null) {
            return -1;
        }
        // This stub refuses any modality other than these four with -3. The real library accepts
        // many more functions, such as administrative menus and reprints.
        if (modalidade != 0 && modalidade != 2 && modalidade != 3 && modalidade != CANCELAMENTO) {
            return -3;
        }
        if (valor == null || !valor.matches("\\d+") || Long.parseLong(valor) <= 0) {
            return -20;
        }
        this.modalidade = modalidade;
        this.valor = Long.parseLong(valor);
        this.cupom = cupomFiscal == null ? "" : cupomFiscal;
        if (!valida(data, "yyyyMMdd") || !valida(hora, "HHmmss")) {
            return -20;
        }
        this.data = data;
        this.hora = hora;
        this.operador = operador;
        respostas.clear();
        emAndamento = true;
        concluida = false;
        posicao = 0;
        indicePendente = -1;
        aviso = null;
        voltar = false;
        cancelar = false;
        if (!pinpadConectado && messageHandler != null) {
            messageHandler.sendEmptyMessage(6);
            messageHandler.sendEmptyMessage(3);
            pinpadConectado = true;
        }
        return CONTINUA;
    }

    public synchronized int continuaFuncaoSiTefInterativo() {
        if (!emAndamento || concluida) {
            return -9;
        }
        if (cancelar) {
            emAndamento = false;
            return -2;
        }
        List<Passo> roteiro = roteiro();
        if (indicePendente >= 0) {
            if (voltar) {
                int anterior = -1;
                for (int i = indicePendente - 1; i >= 0; i--) {
                    if (roteiro.get(i).chave != null) {
                        anterior = i;
                        break;
                    }
                }
                if (anterior >= 0) {
                    respostas.remove(roteiro.get(anterior).chave);
                    posicao = anterior;
                } else {
                    posicao = indicePendente;
                }
                voltar = false;
            } else {
                Passo pergunta = roteiro.get(indicePendente);
                String resposta = buffer == null ? "" : buffer.trim();
                if (pergunta.chave.equals("confirma") && resposta.equals("1")) {
                    emAndamento = false;
                    return -2;
                }
                aviso = validar(pergunta, resposta);
                if (aviso == null) {
                    respostas.put(pergunta.chave, resposta);
                } else {
                    posicao = indicePendente;
                }
            }
            indicePendente = -1;
            roteiro = roteiro();
        }
        if (aviso != null) {
            entregar(3, -1, aviso);
            aviso = null;
            return CONTINUA;
        }
        if (posicao >= roteiro.size()) {
            concluida = true;
            return 0;
        }
        Passo passo = roteiro.get(posicao);
        if (passo.retorno != 0) {
            emAndamento = false;
            return passo.retorno;
        }
        if (passo.chave != null) {
            indicePendente = posicao;
        }
        posicao++;
        entregar(passo.comando, passo.campo, passo.texto);
        return CONTINUA;
    }

    /** go back (1) re-asks the previous question; -1 aborts the operation. */
    public synchronized void continuaFuncaoSiTefInterativo(String dado, int continuaNavegacao) {
        setContinuaNavegacao(continuaNavegacao);
    }

    public synchronized void setContinuaNavegacao(int continuaNavegacao) {
        if (continuaNavegacao == -1) {
            cancelar = true;
        } else if (continuaNavegacao == 1 && indicePendente >= 0) {
            voltar = true;
        }
    }

    public synchronized int finalizaTransacaoSiTefInterativoEx(int confirma, String cupomFiscal, String data, String hora, String parametros) {
        if (!concluida) {
            return -12;
        }
        if (!valida(data, "yyyyMMdd") || !valida(hora, "HHmmss")) {
            return -20;
        }
        if (debug) {
            Log.d("CliSiTefI", (confirma == 1 ? "confirmada " : "desfeita ") + cupom);
        }
        emAndamento = false;
        concluida = false;
        tipoCampo = -1;
        buffer = "";
        return 0;
    }

    public synchronized int getProximoComando() {
        return proximoComando;
    }

    public synchronized int getTipoCampo() {
        return tipoCampo;
    }

    public synchronized String getBuffer() {
        return buffer;
    }

    public synchronized void setBuffer(String buffer) {
        this.buffer = buffer;
    }

    private void entregar(int comando, int campo, String texto) {
        proximoComando = comando;
        tipoCampo = campo;
        buffer = texto;
        if (debug) {
            Log.d("CliSiTefI", comando + "/" + campo + ": " + texto);
        }
    }

    private List<Passo> roteiro() {
        List<Passo> p = new ArrayList<>();
        boolean cancelamento = modalidade == CANCELAMENTO;
        boolean credito = modalidade == 3;
        if (modalidade == 0 || cancelamento) {
            p.add(exibe(4, cancelamento ? "Selecione o cancelamento" : "Selecione o tipo de cartao"));
            p.add(pergunta(21, cancelamento ? "1:Cancelamento de Cartao de Debito;2:Cancelamento de Cartao de Credito;"
                    : "1:Cartao de Debito;2:Cartao de Credito;", "cartao"));
            if (!respostas.containsKey("cartao")) {
                return p;
            }
            credito = "2".equals(respostas.get("cartao"));
        }
        if (cancelamento) {
            p.add(pergunta(30, "Forneca o valor da transacao a ser cancelada", "valor"));
            p.add(pergunta(30, "Forneca a data da transacao (DDMMAAAA)", "data"));
            p.add(pergunta(30, "Forneca o numero do documento a ser cancelado", "documento"));
            if (!respostas.containsKey("documento")) {
                return p;
            }
        } else if (credito) {
            p.add(exibe(4, "Selecione a forma de pagamento"));
            p.add(pergunta(21, "1:A Vista;2:Parcelado pelo Estabelecimento;3:Parcelado pela Administradora;", "forma"));
            if (!respostas.containsKey("forma")) {
                return p;
            }
            if (!"1".equals(respostas.get("forma"))) {
                p.add(pergunta(30, "Forneca o numero de parcelas", "parcelas"));
            }
        }
        p.add(exibe(3, "Insira ou passe o cartao"));
        p.add(pergunta(30, "Digite os 4 ultimos digitos do cartao", "final"));
        p.add(pergunta(20, (cancelamento ? "Confirma o cancelamento de " : "Confirma o pagamento de ") + reais(valor) + "?", "confirma"));
        if (!respostas.containsKey("confirma")) {
            return p;
        }
        if (!cancelamento) {
            p.add(exibe(3, "Digite a senha no Chip&Pin"));
        }
        p.add(exibe(2, "Aguarde, em processamento..."));
        // A cancellation here only compares the typed amount with the amount passed to
        // iniciaFuncaoSiTefInterativo, and refuses with -40 when they differ. The typed document
        // number and date are format-checked but not matched against any earlier sale, whereas
        // with the real library the host looks up the transaction being cancelled.
        if (cancelamento && centavos(respostas.get("valor")) != valor) {
            p.add(new Passo(0, -1, "", null, -40));
            return p;
        }
        resultados(p, credito, cancelamento);
        p.add(exibe(1, cancelamento ? "Cancelamento aprovado" : "Transacao aprovada"));
        return p;
    }

    private void resultados(List<Passo> p, boolean credito, boolean cancelamento) {
        String forma = respostas.containsKey("forma") ? respostas.get("forma") : "1";
        int parcelas = respostas.containsKey("parcelas") ? Integer.parseInt(respostas.get("parcelas")) : 1;
        String codigo = !credito ? "0100" : forma.equals("2") ? "0202" : forma.equals("3") ? "0203" : "0200";
        String descricao = (cancelamento ? "CANCELAMENTO " : "") + (!credito ? "DEBITO A VISTA"
                : forma.equals("1") ? "CREDITO A VISTA" : "CREDITO PARCELADO");
        long semente = (cupom + '|' + valor + '|' + data + '|' + hora + '|' + respostas).hashCode() & 0x7fffffffL;
        String nsuSitef = String.format(Locale.US, "%06d", semente % 1000000L);
        String nsuHost = String.format(Locale.US, "%09d", (semente * 7919L + 104729L) % 1000000000L);
        String autorizacao = String.format(Locale.US, "%06X", (semente ^ 0x5A5A5AL) & 0xFFFFFFL);

        p.add(campo(100, codigo));
        p.add(campo(101, descricao));
        p.add(campo(105, data + hora));
        // Fields 131, 132, 136 and 158 get the same fixed values for every card in this stub, as
        // does the VISA brand on the receipt. The real library fills them from the card actually
        // read and from the host's answer.
        p.add(campo(131, "00125"));
        p.add(campo(132, "00001"));
        p.add(campo(133, nsuSitef));
        p.add(campo(134, nsuHost));
        p.add(campo(135, autorizacao));
        p.add(campo(136, "411111"));
        p.add(campo(158, "00004"));
        p.add(campo(505, String.valueOf(parcelas)));
        if (parcelas > 1) {
            p.add(campo(524, String.valueOf(valor / parcelas)));
        }
        p.add(campo(121, comprovante("VIA CLIENTE", descricao, parcelas, nsuSitef, nsuHost, autorizacao)));
        p.add(campo(122, comprovante("VIA ESTABELECIMENTO", descricao, parcelas, nsuSitef, nsuHost, autorizacao)));
    }

    private String comprovante(String via, String descricao, int parcelas, String nsuSitef, String nsuHost, String autorizacao) {
        StringBuilder c = new StringBuilder();
        c.append("VISA - ").append(via).append('\n')
                .append(descricao).append('\n')
                .append("************").append(respostas.get("final")).append('\n')
                .append(data, 6, 8).append('/').append(data, 4, 6).append('/').append(data, 0, 4).append(' ')
                .append(hora, 0, 2).append(':').append(hora, 2, 4).append(':').append(hora, 4, 6).append('\n')
                .append("EMPRESA ").append(empresa).append(" TERMINAL ").append(terminal).append('\n')
                .append("DOC ").append(nsuHost).append(" AUT ").append(autorizacao).append('\n')
                .append("NSU SITEF ").append(nsuSitef).append(" CUPOM ").append(cupom).append('\n');
        if (respostas.containsKey("documento")) {
            c.append("DOC ORIGINAL ").append(respostas.get("documento"))
                    .append(" DE ").append(respostas.get("data")).append('\n');
        }
        c.append("VALOR ").append(reais(valor)).append('\n');
        if (parcelas > 1) {
            c.append(parcelas).append(" PARCELAS DE ").append(reais(valor / parcelas)).append('\n');
        }
        c.append("OPERADOR ").append(operador).append('\n');
        return c.toString();
    }

    private String validar(Passo pergunta, String resposta) {
        switch (pergunta.chave) {
            case "cartao":
            case "forma":
                return pergunta.texto.startsWith(resposta + ":") || pergunta.texto.contains(";" + resposta + ":")
                        ? null : "Opcao invalida";
            case "parcelas":
                return resposta.matches("\\d{1,2}") && Integer.parseInt(resposta) >= 2 && Integer.parseInt(resposta) <= 12
                        ? null : "Numero de parcelas invalido";
            case "final":
                return resposta.matches("\\d{4}") ? null : "Digitos do cartao invalidos";
            case "valor":
                return centavos(resposta) > 0 ? null : "Valor invalido";
            case "data":
                return dataValida(resposta) ? null : "Data invalida";
            case "documento":
                return resposta.matches("\\d{1,12}") ? null : "Documento invalido";
            case "confirma":
                return resposta.equals("0") ? null : "Responda sim ou nao";
            default:
                return null;
        }
    }

    /** The fiscal date (AAAAMMDD) and time (HHMMSS) slots take exactly those digits, as the library defines them. */
    private static boolean valida(String texto, String formato) {
        if (texto == null || !texto.matches("\\d{" + formato.length() + "}")) {
            return false;
        }
        SimpleDateFormat f = new SimpleDateFormat(formato, Locale.US);
        f.setLenient(false);
        try {
            f.parse(texto);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    private static boolean dataValida(String ddMMyyyy) {
        if (!ddMMyyyy.matches("\\d{8}")) {
            return false;
        }
        SimpleDateFormat formato = new SimpleDateFormat("ddMMyyyy", Locale.US);
        formato.setLenient(false);
        try {
            return !formato.parse(ddMMyyyy).after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }

    /** "12,34" or "12.34" in reais, or plain digits already in cents. */
    private static long centavos(String texto) {
        if (texto == null || !texto.matches("\\d+([.,]\\d{1,2})?")) {
            return -1;
        }
        if (texto.matches("\\d+")) {
            return Long.parseLong(texto);
        }
        return new BigDecimal(texto.replace(',', '.')).movePointRight(2).longValue();
    }

    private static String reais(long centavos) {
        return String.format(Locale.US, "R$ %d,%02d", centavos / 100, centavos % 100);
    }

    private static boolean vazio(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Passo exibe(int comando, String texto) {
        return new Passo(comando, -1, texto, null, 0);
    }

    private static Passo pergunta(int comando, String texto, String chave) {
        return new Passo(comando, -1, texto, chave, 0);
    }

    private static Passo campo(int campo, String valor) {
        return new Passo(0, campo, valor, null, 0);
    }
}
