package br.com.prinolia.comanda.pagamento.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.integracoes.core.Terminal;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.softwareexpress.sitef.android.CliSiTefI;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.core.base.util.CurrencyCalculator;
import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoOperacao;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TransacaoActivity extends Activity {

    public static final int ERROR_RESULT = 190;
    public static final int CADEIRA_RESULT = 160;
    public static int TRANSACAO_SITEF_ESTORNAR = 1;
    public static int TRANSACAO_SITEF_EFETUAR = 0;

    //Constante utilizada pela CliSiTef
    private static final int RETORNO_CONTINUA = 10000;

    //Identificação das Chaves de Campo a serem Recebidas na Função ResultadoTransacao
    private static final int CHAVE_TRANSACAO = 1;
    private static final int DATA_HORA = 105;
    private static final int COD_AUTORIZADORA = 158;
    private static final int QUANTIDADE_PARCELAS = 505;
    private static final int VALOR_PARCELA = 524;
    private static final int COD_PAGAMENTO = 100;
    private static final int TIPO_CARTAO_DESCRICAO = 101;
    private static final int CAMPO_COMPROVANTE_CLIENTE = 121;
    private static final int CAMPO_COMPROVANTE_ESTAB = 122;
    private static final int TIPO_CARTAO = 132;
    private static final int COD_REDE = 131;
    private static final int NSU_SITEF = 133;
    private static final int NSU_HOST = 134;
    private static final int COD_AUTORIZACAO = 135;
    private static final int BIN_CARTAO = 136;

    private String numeroCupom;
    private String dataParam;
    private String horaParam;
    private int modalidade;
    private int codigoTransacao;
    private int tipoTransacao;
    private String numeroMesa;

    private Pagamento ordemTef;
    private CliSiTefI clisitef;
    
    private boolean rodando = false;
    private boolean espera = true;
    private String mensagemVisor;

    private Button btnCancelar;
    private Thread processoI = null;

    private boolean finalizando = false;

    private Bundle bundleRequest;
    private Bundle bundleRetorno;

    private boolean canceled = false;
    private boolean canceledByUser = false;


    public TransacaoActivity() {
        super();
        numeroMesa = "0";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
            
            setContentView(R.layout.activity_transacao);
            Bundle extras = getIntent().getExtras();
            bundleRequest = extras;

            if (extras != null)
                setOrdemTef((Pagamento) extras.getSerializable("pagamento"));
            
            btnCancelar = (Button) findViewById(R.id.btnCancelar);
            btnCancelar.setOnClickListener(v -> cancelar());

            bundleRetorno = new Bundle();

            if (clisitef == null) {
                clisitef = new CliSiTefI(this.getApplicationContext());
                clisitef.setMessageHandler(hndErro);
                clisitef.setDebug(false);

                String cnpjLoja = AppHelper.getInstance().getCnpjLoja();
                String cnpjHouse = AppHelper.getInstance().getCnpjHouse();

                cnpjLoja = cnpjLoja.replaceAll("[^0-9]", "");
                cnpjHouse = cnpjHouse.replaceAll("[^0-9]", "");

                String intSiteIP = AppHelper.getInstance().getIpServidorTEF();
                String strCodEmp = AppHelper.getInstance().getCodigoEmpresaTEF();
                String parametrosAdicionais = "[TipoPinPad=ANDROID_AUTO;]\u0000[ParmsClient=1=" + cnpjLoja + ";2=" + cnpjHouse + ";]";
                String strTerminalId = "SE000001";

                dataParam = bundleRequest.getString("dataParam", "0");
                horaParam = bundleRequest.getString("horaParam", "0");
                numeroCupom = bundleRequest.getString("numeroCupom", "0");
                modalidade = bundleRequest.getInt("modalidade");
                tipoTransacao = bundleRequest.getInt("tipoTransacao", 0);
                codigoTransacao = bundleRequest.getInt("codigoTransacao", 0);
                numeroMesa = bundleRequest.getString("numeroMesa");

                bundleRetorno.putString("dataParam", dataParam);
                bundleRetorno.putString("horaParam", horaParam);

                if (intSiteIP != null && strCodEmp != null) {
                    if (!cnpjLoja.equals("") && !cnpjHouse.equals("")) {
                        clisitef.configuraIntSiTefInterativoEx(intSiteIP, strCodEmp, strTerminalId, parametrosAdicionais);
                    } else {
                        AlertDialog alertDialog = new AlertDialog.Builder(TransacaoActivity.this).create();
                        alertDialog.setTitle("Pagamento");
                        alertDialog.setMessage("Favor configurar no sistema o CNPJ da Loja e do Software House.");
                        alertDialog.setButton("OK", (dialog, which) -> {
                            alertDialog.dismiss();
                            voltarTelaPagamento(ERROR_RESULT, "Não foi possivel iniciar a transação.");
                        });
                        alertDialog.show();
                        return;
                    }
                } else {

                    AlertDialog alertDialog = new AlertDialog.Builder(TransacaoActivity.this).create();
                    alertDialog.setTitle("Pagamento");
                    alertDialog.setMessage("Favor configurar o retorno do IP do servidor TEF e/ou o código da empresa");
                    alertDialog.setButton("OK", (dialog, which) -> {
                        alertDialog.dismiss();
                        voltarTelaPagamento(ERROR_RESULT, "Não foi possivel iniciar a transação.");
                    });
                    alertDialog.show();
                    return;
                }
            }

            clisitef = CliSiTefI.getInstance();
            clisitef.setMessageHandler(hndMessage);

            if (processoI == null) {
                if (tipoTransacao == TRANSACAO_SITEF_ESTORNAR) {
                    Log.d("CLISITEF", "modalidade CANCELAMENTO :: " + modalidade);
                    executaTrnCancelar(modalidade, bundleRequest.getString("valor", "").replace(",", "").replace(".", ""), numeroCupom, horaParam, dataParam, "");
                } else if (tipoTransacao == TRANSACAO_SITEF_EFETUAR) {
                    Log.d("CLISITEF", "modalidade EFETUAR  :: " + modalidade);
                    executarTransacao(modalidade, bundleRequest.getString("valor", "").replace(",", "").replace(".", ""), numeroCupom, dataParam, horaParam, "");
                } else {
                    setStatus("Modalidade não encontrada.", this);
                    voltarTelaPagamento(ERROR_RESULT, "Modalidade não encontrada.");
                }
            }
        } catch (Exception e) {
            Log.e("CLISITEF", "INIT :: " + e.getMessage());
            voltarTelaPagamento(ERROR_RESULT, e.getMessage());
        }
    }

    private void voltarTelaPagamento(int resultado, String msg) {

        StatusPagamento statusPagamento;
        if (resultado == RESULT_OK) {
            statusPagamento = StatusPagamento.APROVADO;
        } else {
            statusPagamento = StatusPagamento.REJEITADO;
            msg = "Ocorreu um erro na transação.\n" + msg;
            cancelaProcesso();
        }
        
        getPagamento().setStatusPagamentoServidorTef(statusPagamento);
        getPagamento().setMensagem(msg);
        
        if (tipoTransacao == TRANSACAO_SITEF_ESTORNAR) {
            getPagamento().setTipoOperacao(TipoOperacao.ESTORNAR);
        } else if (tipoTransacao == TRANSACAO_SITEF_EFETUAR) {
            getPagamento().setTipoOperacao(TipoOperacao.AUTORIZAR);
        } else {
            getPagamento().setMensagem("Tipo de operação não encontrada.");
        }
        
        this.setResult(resultado, obterIntent(getPagamento()));
        this.finish();
    }

    private Intent obterIntent(Pagamento pagamento) {
        if (getPagamento().getStatusPagamentoServidorTef() == StatusPagamento.APROVADO && getPagamento().getTipoOperacao() == TipoOperacao.AUTORIZAR) {
            pagamento = initEnvioTefDadosVO(bundleRetorno, pagamento);
        } else if (getPagamento().getStatusPagamentoServidorTef() == StatusPagamento.APROVADO && getPagamento().getTipoOperacao() == TipoOperacao.ESTORNAR) {
            pagamento = initEnvioTefDadosVO(bundleRetorno, pagamento);
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.CANCELADO);
        }
        
        bundleRetorno.putSerializable("pagamento", pagamento);
        return new Intent().putExtras(bundleRetorno);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(0, 0);
    }

    private class RequestCode {
        private final static int COLETA = 1;
        private final static int VALOR = 0;
    }

    //Exibe a mensagem de status na tela da transação
    public void setStatus(String status, TransacaoActivity trn) {

        if (trn != null && trn.findViewById(R.id.tvStatusTrn) != null) {

            TextView tv = (TextView) trn.findViewById(R.id.tvStatusTrn);
            tv.setText(status);

        }

    }

    //Tratamento de Erro para apresentar Messagebox com a mensagem retornada pela Biblioteca
    private Handler hndErro = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            TransacaoActivity.this.alert(msg);
        }
    };

    //Mensagens de status da conexão com o Chip&Pin
    private Handler hndMessage = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String mensagem;

            switch (msg.what) {
                case 1:
                    mensagem = "Ativando BT";
                    break;
                case 2:
                    mensagem = "Conenctando ao Chip&Pin...";
                    break;
                case 3:
                    mensagem = "Aguardando o Chip&Pin...";
                    break;
                case 4:
                    mensagem = "Obtendo configurações...";
                    break;
                case 5:
                    mensagem = "Configurando o Chip&Pin...";
                    break;
                case 6:
                    mensagem = "Conectando ao Chip&Pin...";
                    break;
                case 7:
                    mensagem = "Chip&Pin desconectado.";
                    break;
                case 32:
                    mensagem = "Chip&Pin cadastro com sucesso.";
                    break;
                default:
                    mensagem = "";
                    break;
            }

            TransacaoActivity.this.setStatus(mensagem, TransacaoActivity.this);
        }
    };

    public void alert(Message msg) {
        String mensagem;

        switch (msg.what) {
            case 1:
                mensagem = "Ligue para o emissor do cartão.";
                break;
            case 3:
                mensagem = "Estabelecimento comercial invalido.";
                break;
            case 4:
                mensagem = "Transação não aceita.";
                break;
            case 6:
                mensagem = "Erro.\nRefaça a transção.";
                break;
            case 12:
                mensagem = "Transação invalida.";
                break;
            case 31:
                mensagem = "Instituição não pertençe a rede.";
                break;
            case 38:
                mensagem = "Excedido numeros de tentativas do PIN.";
                break;
            case 42:
                mensagem = "Erro no Chip&Pin.";
                break;
            case 51:
                mensagem = "Saldo insuficiente.";
                break;
            case 58:
                mensagem = "Tempo excedido.\nSaldo insuficiente.";
                break;
            case 255:
            case -41:
                mensagem = "Dados inválidos.";
                break;
            case 10000:
            case 123456:
                mensagem = "Operação Cancelada.";
                break;
            case -100:
                mensagem = "Erro interno do módulo.";
                break;
            case -50:
                mensagem = "Transação não segura.";
                break;
            case -43:
                if (canceledByUser)
                    mensagem = "Operação cancelada pelo usuario.";
                else
                    mensagem = "Operação cancelada pelo CliSitef. Falha no Chip&Pin.";
                break;
            case -42:
            case -7:
                mensagem = "Reservado.";
                break;
            case -40:
                mensagem = "Transação negada pelo SiTef.";
                break;
            case -30:
                mensagem = "Erro de acesso ao arquivo. Certifique-se que o usuário que roda a aplicação tem direitos de leitura/escrita.";
                break;
            case -25:
                mensagem = "Erro no Correspondente bancário: Deve realizar sangria.";
                break;
            case -20:
                mensagem = "Parâmetro inválido passado para a função.";
                break;
            case -15:
                mensagem = "Operação cancelada pela automação comercial.";
                break;
            case -12:
                mensagem = "Erro na execução da rotina iterativa. Provavelmente o processo iterativo anterior não foi finalizado até o final (enquanto o retorno for igual a 10000).";
                break;
            case -10:
                mensagem = "Algum parâmetro obrigatório não foi passado pela automação comercial.";
                break;
            case -9:
                mensagem = "A automação chamou a rotina ContinuaFuncaoSiTefInterativo sem antes iniciar uma função iterativa.";
                break;
            case -8:
                mensagem = "A CliSiTef não possui a implementação da função necessária, provavelmente está desatualizada (a CliSiTefI é mais recente).";
                break;
            case -6:
                mensagem = "Operação cancelada pelo usuário (no Chip&Pin).";
                break;
            case -5:
                mensagem = "Sem comunicação com o SiTef.";
                break;
            case -4:
                mensagem = "Falta de memória para rodar a função.";
                break;
            case -3:
                mensagem = "O parâmetro função / modalidade é inválido.";
                break;
            case -2:
                mensagem = "Operação cancelada pelo operador.";
                break;
            case -1:
                mensagem = "Módulo não inicializado. O PDV tentou chamar alguma rotina sem antes executar a função configura.";
                break;

            default:
                mensagem = "Negado pelo autorizador. Erros detectados internamente pela rotina.";
                break;
        }

        voltarTelaPagamento(ERROR_RESULT, mensagem);
    }

    //Tratamento de Comandos para Execução da Funções de Interação com o Operador
    private Handler hndComando = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                TransacaoActivity.this.rotinaResultado(clisitef.getTipoCampo());
            } else {
                TransacaoActivity.this.RotinaColeta(msg.what, TransacaoActivity.this);
            }
        }
    };

    //Tratamento de Comandos para Execução da Funções de Interação com o Operador
    private Handler hndComandoCancelar = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                TransacaoActivity.this.rotinaResultadoCancelar(clisitef.getTipoCampo());
            } else {
                TransacaoActivity.this.RotinaColetaCancelar(msg.what);
            }
        }
    };

    public void cancelaProcesso() {
        if (processoI != null) {
            rodando = false;
            synchronized (processoI) {
                espera = false;
                processoI.notifyAll();
            }
        }
    }

    private void executarTransacao(final int modalidade, final String valor, final String cupomFiscal, final String data, final String hora, final String parametros) {
        cancelaProcesso();

        Log.i("CLISITEF", "executarTransacao() :: Data = " + data);
        Log.i("CLISITEF", "executarTransacao() :: Hora = " + hora);
        Log.i("CLISITEF", "executarTransacao() :: Cupom = " + cupomFiscal);

        int resultadoLocal = clisitef.iniciaFuncaoSiTefInterativo(modalidade, valor, cupomFiscal, data, hora, "Operador1", parametros);

        if (resultadoLocal == RETORNO_CONTINUA) {
            Log.d("CLISITEF", "RETORNO  :: " + RETORNO_CONTINUA);
            processoIterativo(1, cupomFiscal, data, hora, parametros);
        } else {
            Log.d("CLISITEF", "RETORNO  :: " + resultadoLocal);
            hndErro.sendEmptyMessage(resultadoLocal);
        }
    }

    private void processoIterativo(final int trn, final String cupomFiscal, final String data, final String hora, final String parametros) {
        processoI = new Thread() {
            @Override
            public void run() {
                int continua = 0;
                try {
                    rodando = true;
                    do {
                        if (canceled)
                            continua = 123456;
                        else
                            continua = clisitef.continuaFuncaoSiTefInterativo();

                        if ((continua == RETORNO_CONTINUA)) {
                            int proximoComando = clisitef.getProximoComando();
                            Log.i("CLISITEF", "clisitef.getProximoComando() = " + proximoComando);
                            espera = true;
                            hndComando.sendEmptyMessage(proximoComando);
                            esperaFimColeta();
                        }
                    } while (rodando && continua == RETORNO_CONTINUA);

                    if (continua == 0) {
                        Log.i("SITEF_LOG", "cupomFiscal: " + cupomFiscal);
                        Log.i("SITEF_LOG", "tipoTransacao: " + trn);
                        continua = clisitef.finalizaTransacaoSiTefInterativoEx(trn, cupomFiscal, data, hora, parametros);
                        while ((rodando && (continua == RETORNO_CONTINUA))) {
                            continua = clisitef.continuaFuncaoSiTefInterativo();
                            if (continua == RETORNO_CONTINUA) {
                                int proximoComando = clisitef.getProximoComando();
                                espera = true;
                                hndComando.sendEmptyMessage(proximoComando);
                                esperaFimColeta();
                            }
                        }
                        if (continua == 0) {

                            espera = true;
                            hndComando.sendEmptyMessage(0);
                            esperaFimColeta();
                            voltarTelaPagamento(RESULT_OK, "");
                        } else {

                            hndErro.sendEmptyMessage(continua);
                        }
                    } else {
                        hndErro.sendEmptyMessage(continua);
                    }
                } catch (Exception e) {
                    Log.e("ExecutaTrn", "ExecutaTrn: " + e.getMessage());
                    Log.e("CLISITEF", "clisitef.getProximoComando() = " + e.getMessage());

                    voltarTelaPagamento(ERROR_RESULT, e.getMessage());
                }
            }

            private void esperaFimColeta() {
                synchronized (this) {
                    while (espera) {
                        try {
                            wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Log.e("ExecutaTrn", "ExecutaTrn: " + e.getMessage());
                            Log.e("CLISITEF", "clisitef.getProximoComando() = " + e.getMessage());

                            voltarTelaPagamento(ERROR_RESULT, "Não foi possivel realizar a transação.\nO processo foi encerrado de forma repentina pelo Chip&Pin.");

                            processoI = null;
                            espera = false;
                            break;
                        }
                    }
                }
            }
        };
        processoI.start();
    }

    public void executaTrnCancelar(final int modalidade, final String cupomSite, final String strDoc, final String strHora, final String strData, final String parametro) {
        cancelaProcesso();

        Log.d("CLISITEF", "executaTrnCancelar(): " + cupomSite);

        mensagemVisor = "";

        setStatus("", this);

        Timestamp sContDate = new Timestamp(System.currentTimeMillis());

        String sDateFormato = sContDate.toString().replaceAll("[-]", "").replaceAll(":", "").replaceAll(" ", parametro);
        String strData2 = sDateFormato.substring(0, 8); //Data
        String strHora2 = sDateFormato.substring(8, 14); //Hora

        int iniciaFuncaoSiTefInterativo = clisitef.iniciaFuncaoSiTefInterativo(modalidade, cupomSite, numeroMesa, strData2, strHora2, "Operador1", "");

        if (iniciaFuncaoSiTefInterativo == RETORNO_CONTINUA) {
            Log.d("CLISITEF", "RETORNO  :: " + RETORNO_CONTINUA);
            processoIterativo(1, numeroMesa, strData2, strHora2, parametro);
        } else {
            Log.d("CLISITEF", "RETORNO  :: " + iniciaFuncaoSiTefInterativo);
            hndErro.sendEmptyMessage(iniciaFuncaoSiTefInterativo);
        }
    }

    private void finalizaTransacaoSiTefInterativoEx(final int confirmaTransacao, final String numeroDocumento, final String dataFiscal, final String horarioFiscal, final String parametrosAdicionais) {
        int continua = 0;
        continua = clisitef.finalizaTransacaoSiTefInterativoEx(confirmaTransacao, numeroDocumento, dataFiscal, horarioFiscal, parametrosAdicionais);
        if (continua == RETORNO_CONTINUA) {
            processoI = new Thread() {
                public void run() {
                    int continua = 0;
                    try {
                        rodando = true;
                        do {
                            continua = clisitef.continuaFuncaoSiTefInterativo();
                            if ((continua == RETORNO_CONTINUA)) {

                                int proximoComando = clisitef.getProximoComando();
                                espera = true;
                                hndComandoCancelar.sendEmptyMessage(proximoComando);
                                synchronized (this) {
                                    while (espera) {
                                        wait();
                                    }
                                }

                            }
                        } while (rodando && continua == RETORNO_CONTINUA);
                        if (continua == 0) {

                            hndComando.sendEmptyMessage(0);
                            if (finalizando) {
                                voltarTelaPagamento(RESULT_OK, "");
                                finalizando = false;
                            } else {
                                finalizaTransacaoSiTefInterativoEx(confirmaTransacao, numeroDocumento, dataFiscal, horarioFiscal, parametrosAdicionais);
                                finalizando = true;
                            }
                        } else {

                            hndErro.sendEmptyMessage(continua);
                        }
                    } catch (Exception e) {
                        Log.e("ExecutaTrn", "ExecutaTrn: Erro - " + e.getMessage());
                        Log.e("CLISITEF", "executaTrnCancelar(): " + e.getMessage());
                        voltarTelaPagamento(ERROR_RESULT, e.getMessage());
                    }
                    processoI = null;
                }
            };
            processoI.start();
        }

    }

    //Caso for Necessário haverá Coleta de Dados para a Transação ,Ocorrerá na Função RotinaColeta
    public void RotinaColeta(final int shwhat, final TransacaoActivity trn) {

        switch (shwhat) {

            case 1:
            case 2:
            case 3: {
                setStatus(clisitef.getBuffer(), trn);

                if (clisitef.getBuffer().toLowerCase().contains("em processamento") || clisitef.getBuffer().toLowerCase().contains("conectando") || clisitef.getBuffer().toLowerCase().contains("conectado") || clisitef.getBuffer().toLowerCase().contains("selecione") || clisitef.getBuffer().equals("") || clisitef.getBuffer().toLowerCase().contains("ok")) {
                    btnCancelar.setEnabled(false);
                    btnCancelar.setVisibility(View.GONE);
                } else {
                    btnCancelar.setEnabled(true);
                    btnCancelar.setVisibility(View.VISIBLE);
                }

                break;
            }

            case 4:
            case 15:
                mensagemVisor = clisitef.getBuffer();

                if (clisitef.getBuffer().toLowerCase().contains("em processamento") || clisitef.getBuffer().toLowerCase().contains("conectando") || clisitef.getBuffer().toLowerCase().contains("conectado") || clisitef.getBuffer().toLowerCase().contains("selecione") || clisitef.getBuffer().equals("") || clisitef.getBuffer().toLowerCase().contains("ok")) {
                    btnCancelar.setVisibility(View.GONE);
                    btnCancelar.setEnabled(false);
                } else {
                    btnCancelar.setEnabled(true);
                    btnCancelar.setVisibility(View.VISIBLE);
                }

                break;

            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
                setStatus("", trn);
                break;

            case 19:
            case 20: {
                Intent intent = new Intent(trn.getApplicationContext(), SimNaoActivity.class);
                intent.putExtra("mensagemVisor", mensagemVisor);
                intent.putExtra("message", clisitef.getBuffer());
                trn.startActivityForResult(intent, RequestCode.COLETA);
                return;
            }

            case 21: {
                btnCancelar.setEnabled(false);
                btnCancelar.setVisibility(View.GONE);

                Intent intent = new Intent(trn.getApplicationContext(), MenuActivity.class);
                intent.putExtra("mensagemVisor", mensagemVisor);
                intent.putExtra("message", clisitef.getBuffer());
                trn.startActivityForResult(intent, RequestCode.COLETA);
                return;
            }

            case 30:
            case 34: {
                // Perguntas de embarque e serviço são respondidas em branco
                if (!clisitef.getBuffer().toLowerCase().contains("embarque") && !clisitef.getBuffer().toLowerCase().contains("servico")) {
                    btnCancelar.setEnabled(false);
                    btnCancelar.setVisibility(View.GONE);

                    Intent intent = new Intent(trn.getApplicationContext(), DialogActivity.class);
                    intent.putExtra("mensagemVisor", mensagemVisor);
                    intent.putExtra("message", clisitef.getBuffer());
                    trn.startActivityForResult(intent, RequestCode.COLETA);
                    return;
                }
                clisitef.setBuffer("");
                break;
            }

            default:
                break;
        }

        if (processoI != null) {
            synchronized (processoI) {
                espera = false;
                processoI.notifyAll();
            }
        }

    }

    //Em Caso de Sucesso da Transação Ocorrerá am Função Rotina Resultado
    public void rotinaResultado(final int campo) {

        switch (campo) {

            case CHAVE_TRANSACAO:
                bundleRetorno.putString("CHAVE_TRANSACAO", clisitef.getBuffer());
                break;

            case DATA_HORA:
                bundleRetorno.putString("DATA_HORA", clisitef.getBuffer());
                break;

            case COD_AUTORIZADORA:
                bundleRetorno.putString("COD_AUTORIZADORA", clisitef.getBuffer());
                break;

            case QUANTIDADE_PARCELAS:
                bundleRetorno.putString("QUANTIDADE_PARCELAS", clisitef.getBuffer());
                break;

            case VALOR_PARCELA:
                bundleRetorno.putString("VALOR_PARCELA", clisitef.getBuffer());
                break;

            case COD_PAGAMENTO:
                bundleRetorno.putString("COD_PAGAMENTO", clisitef.getBuffer());
                break;

            case TIPO_CARTAO_DESCRICAO:
                bundleRetorno.putString("DESCRICAO_TRANSACAO", clisitef.getBuffer());
                break;

            case CAMPO_COMPROVANTE_CLIENTE:
                bundleRetorno.putString("CUPOM_ESTABELECIMENTO", clisitef.getBuffer());
                break;

            case CAMPO_COMPROVANTE_ESTAB:
                bundleRetorno.putString("CUPOM_CLIENTE", clisitef.getBuffer());
                break;

            case TIPO_CARTAO:
                bundleRetorno.putString("TIPO_TRANSACAO", clisitef.getBuffer());
                break;

            case COD_REDE:
                bundleRetorno.putString("COD_RESP_AUTORIZADORA", clisitef.getBuffer());
                break;

            case NSU_SITEF:
                bundleRetorno.putString("NSU_CTF", clisitef.getBuffer());
                break;

            case NSU_HOST:
                bundleRetorno.putString("NSU_AUTORIZADORA", clisitef.getBuffer());
                break;

            case COD_AUTORIZACAO:
                bundleRetorno.putString("COD_APROVACAO", clisitef.getBuffer());
                break;

            case BIN_CARTAO:
                bundleRetorno.putString("CARTAO", clisitef.getBuffer());
                break;

        }

        synchronized (processoI) {
            espera = false;
            processoI.notifyAll();
        }

    }

    //Caso Necessário Coleta de dados
    public void RotinaColetaCancelar(final int shwhat) {
        switch (shwhat) {
            case 1:
            case 2:
            case 3:
                setStatus(clisitef.getBuffer(), this);
                break;

            case 4:
            case 15:
                mensagemVisor = clisitef.getBuffer();
                break;

            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
                mensagemVisor = "";
                setStatus("", this);
                break;

            case 19:
            case 20: {
                Intent intent = new Intent(getApplicationContext(), SimNaoActivity.class);
                intent.putExtra("mensagemVisor", mensagemVisor);
                intent.putExtra("message", clisitef.getBuffer());
                startActivityForResult(intent, RequestCode.COLETA);
                return;
            }

            case 21: {
                btnCancelar.setEnabled(false);
                btnCancelar.setVisibility(View.GONE);

                Intent intent = new Intent(getApplicationContext(), MenuActivity.class);
                intent.putExtra("mensagemVisor", mensagemVisor);
                intent.putExtra("message", clisitef.getBuffer());
                startActivityForResult(intent, RequestCode.COLETA);
                return;
            }

            case 30:
            case 34: {
                // Dados do pagamento original são informados automaticamente
                if (getPagamento() != null) {
                    if (clisitef.getBuffer().contains("valor")) {

                        DecimalFormat df1 = new DecimalFormat("#0.00");
                        Log.w("RotinaColetaCancelar", "CMD_OBTEM_VALOR : " + df1.format(getPagamento().getValorTransacao()).replace(",", "."));
                        clisitef.setBuffer("" + df1.format(getPagamento().getValorTransacao()).replace(",", "."));
                        break;

                    } else if (clisitef.getBuffer().toLowerCase().contains("data")) {

                        Calendar now = Calendar.getInstance();
                        String sDateFormato = new SimpleDateFormat("ddMMyyyy", Locale.getDefault()).format(now.getTime());
                        Log.e("ExecutaTrn", sDateFormato);
                        clisitef.setBuffer("" + sDateFormato);
                        break;

                    } else if (clisitef.getBuffer().toLowerCase().contains("documento")) {

                        clisitef.setBuffer("" + 999 + getPagamento().getNsuHost());
                        break;
                    } else if (clisitef.getBuffer().toLowerCase().contains("doc")) {
                        clisitef.setBuffer("" + getPagamento().getNsuHost());
                        break;
                    } else if (clisitef.getBuffer().toLowerCase().contains("autorizacao")) {
                        clisitef.setBuffer("" + getPagamento().getNsuHost());
                        break;
                    }
                }

                btnCancelar.setEnabled(false);
                btnCancelar.setVisibility(View.GONE);

                Intent intent = new Intent(getApplicationContext(), DialogActivity.class);
                intent.putExtra("mensagemVisor", mensagemVisor);
                intent.putExtra("message", clisitef.getBuffer());

                startActivityForResult(intent, RequestCode.COLETA);
                return;
            }

            default:
                break;
        }

        synchronized (processoI) {
            espera = false;
            processoI.notifyAll();
        }

    }

    public void rotinaResultadoCancelar(final int campo) {

        switch (campo) {
            case COD_PAGAMENTO:
                break;

            case DATA_HORA:
                bundleRetorno.putString("DATA_HORA", clisitef.getBuffer());
                break;

            case COD_AUTORIZADORA:
                bundleRetorno.putString("COD_AUTORIZADORA", clisitef.getBuffer());
                break;

            case QUANTIDADE_PARCELAS:
                bundleRetorno.putString("QUANTIDADE_PARCELAS", clisitef.getBuffer());
                break;

            case VALOR_PARCELA:
                bundleRetorno.putString("VALOR_PARCELA", clisitef.getBuffer());
                break;

            case CAMPO_COMPROVANTE_CLIENTE:
                bundleRetorno.putString("CUPOM_ESTABELECIMENTO", clisitef.getBuffer());
                break;

            case CAMPO_COMPROVANTE_ESTAB:
                bundleRetorno.putString("CUPOM_CLIENTE", clisitef.getBuffer());
                break;

            case TIPO_CARTAO:
                bundleRetorno.putString("DESCRICAO_TRANSACAO", clisitef.getBuffer());
                break;

            case COD_REDE:
                bundleRetorno.putString("COD_RESP_AUTORIZADORA", clisitef.getBuffer());
                break;

            case NSU_SITEF:
                bundleRetorno.putString("NSU_CTF", clisitef.getBuffer());
                break;

            case NSU_HOST:
                bundleRetorno.putString("NSU_AUTORIZADORA", clisitef.getBuffer());
                break;

            case COD_AUTORIZACAO:
                bundleRetorno.putString("COD_APROVACAO", clisitef.getBuffer());
                break;

            case BIN_CARTAO:
                bundleRetorno.putString("CARTAO", clisitef.getBuffer());
                break;
        }

        synchronized (processoI) {
            espera = false;
            processoI.notifyAll();
        }

    }

    public void cancelar() {
        setStatus("Cancelando transação...", this);
        canceledByUser = true;

        btnCancelar.setEnabled(false);
        btnCancelar.setText(getString(R.string.cancelando));

        if (findViewById(R.id.llCancelamento) != null)
            findViewById(R.id.llCancelamento).setVisibility(View.VISIBLE);

        cancelarTransacao();
        cancelaProcesso();

        if (clisitef != null)
            clisitef.continuaFuncaoSiTefInterativo("0", -1);
    }

    public void cancelarTransacao() {
        if (findViewById(R.id.llCancelamento) != null)
            findViewById(R.id.llCancelamento).setVisibility(View.VISIBLE);

        if (clisitef != null)
            clisitef.setContinuaNavegacao(-1);

        if (processoI != null) {
            synchronized (processoI) {
                espera = false;
                processoI.notifyAll();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RequestCode.COLETA) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("go_back")) {
                    clisitef.continuaFuncaoSiTefInterativo("0", 1);
                } else {

                    String activityResult = data.getExtras().getString("input");
                    clisitef.setBuffer(activityResult);

                }
            } else if (resultCode == RESULT_CANCELED) {
                clisitef.setContinuaNavegacao(-1);
            }

            synchronized (processoI) {
                espera = false;
                processoI.notifyAll();
            }
        } else if (requestCode == RequestCode.VALOR) {
            if (resultCode == RESULT_OK) {
                String strResult = data.getExtras().getString("valor");
                clisitef.setBuffer(strResult);

                synchronized (processoI) {
                    espera = false;
                    processoI.notifyAll();
                }

            } else if (requestCode == RequestCode.VALOR) {
                voltarTelaPagamento(ERROR_RESULT, "Não foi possivel realizar a transação.\nSem retorno do Sitef.");
            }

        } else {
            voltarTelaPagamento(ERROR_RESULT, "Retorno do Sitef desconhecido.");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cancelarTransacao();
        cancelaProcesso();
    }

    @Override
    public void onBackPressed() {
        cancelar();
    }

    public Pagamento initEnvioTefDadosVO(Bundle bundleDados, Pagamento pagamento) {
        if (bundleDados != null) {
            String st_codigoPagamento = bundleDados.getString("COD_PAGAMENTO", "0000");

            DadosTransacao dadosTransacao = new DadosTransacao(st_codigoPagamento, 0, bundleDados.getString("COD_AUTORIZADORA", "0000"));

            pagamento.setStatusPagamentoServidorTef(StatusPagamento.PAGO);
            pagamento.setIdTerminal(new Terminal(this).getLogicNumber());
            pagamento.setBinCartao(bundleDados.getString("CARTAO"));
            pagamento.setCodigoAprovacao((bundleDados.getString("COD_APROVACAO") == null ? "" : bundleDados.getString("COD_APROVACAO")));
            pagamento.setCodigoTipoPagamento(dadosTransacao.getCodigoTipoPagamento());
            pagamento.setDescricaoTipoPagamento(dadosTransacao.getDescricaoTipoPagamento());
            pagamento.setCodigoTipoCaptura(dadosTransacao.getCodigoTipoCaptura());
            pagamento.setDescricaoTipoCaptura(dadosTransacao.getDescricaoTipoCaptura());

            pagamento.setBandeira("");
            pagamento.setCodigoPagamento("");
            pagamento.setCodigoOrdem("");
            pagamento.setCodigoBandeira(bundleDados.getString("TIPO_TRANSACAO"));
            if (ordemTef.getTipoOperacao() == TipoOperacao.AUTORIZAR) {
                pagamento.setNsuHost(bundleDados.getString("NSU_AUTORIZADORA"));
            } else {
                pagamento.setNsuHostCancelamento(bundleDados.getString("NSU_AUTORIZADORA"));
            }
            pagamento.setNsuCtf(bundleDados.getString("NSU_CTF"));
            pagamento.setCodigoRede(bundleDados.getString("COD_RESP_AUTORIZADORA"));
            pagamento.setDataHora(new Date());
            pagamento.setCupomCliente(bundleDados.getString("CUPOM_ESTABELECIMENTO"));
            pagamento.setCupomEstabelecimento(bundleDados.getString("CUPOM_CLIENTE"));
            pagamento.setNumeroSequenciaCartao(Integer.parseInt(bundleDados.getString("NSU_CTF", "0")));
            pagamento.setCodigoAutorizadora(dadosTransacao.getCodigoAutorizadora());
            pagamento.setDescricaoAutorizadora(dadosTransacao.getDescricaoAutorizadora());
            int quantidadeParcelas = Integer.parseInt(bundleDados.getString("QUANTIDADE_PARCELAS", "1"));
            if (quantidadeParcelas < 1) {
                quantidadeParcelas = 1;
            }
            pagamento.setQuantidadeParcelas(quantidadeParcelas);
            pagamento.setValorParcela(CurrencyCalculator.divideReturnDecimal((pagamento.getValorTransacao()), new BigDecimal(quantidadeParcelas)));
            if (quantidadeParcelas > 1) {
                pagamento.setDisplay(dadosTransacao.getDescricaoTipoPagamento() + " | " + quantidadeParcelas + "X");
            } else {
                pagamento.setDisplay(dadosTransacao.getDescricaoTipoPagamento());
            }
            pagamento.setDescricaoTipoPagamento(dadosTransacao.getDescricaoTipoPagamento());
            pagamento.setCodigoTipoPagamento(dadosTransacao.getCodigoTipoPagamento());
            pagamento.setCodigoTipoPagamentoTef(bundleDados.getString("COD_PAGAMENTO", ""));
            pagamento.setPagamentoCredito(dadosTransacao.getDescricaoTipoPagamento().contains("CREDITO"));

            pagamento.setNomeOperador(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
        } else {
            pagamento.setStatusPagamentoServidorTef(StatusPagamento.ERRO);
            pagamento.setMensagem("Pagamento não localizado.");
        }
        return pagamento;
    }
    
    public Pagamento getPagamento() {
        return ordemTef;
    }
    
    public void setOrdemTef(Pagamento ordemTef) {
        this.ordemTef = ordemTef;
    }

}
