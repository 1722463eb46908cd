/*
 * Holds one product as both a catalogue record and an order line: codes and descriptions, price
 * and tax data, weekday and date availability, promotion settings, printing flags, and line state
 * such as quantities, observation, chair, table and customer. Related products hang off it in
 * three lists (additions, happy-hour items and kit items), plus a list of Composicao entries, all
 * held by reference. A product can be bound to an Android row view, and updateQuantidadeView or
 * updateQuantidadeViewFracionado then write the quantity into that view and hide controls once the
 * line is empty. Copies come from a shallow clone, and sorting compares the codigo text.
 */
package br.com.prinolia.comanda.legado.entity.produto;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.legado.entity.Composicao;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, but the bound View is transient and showRemoveButton is static, so
 * neither travels with a serialized copy. A deserialized product starts with no view, and it reads
 * whatever flag the class holds in the receiving process.
 */
public class ProdutoVO implements Serializable, Cloneable, Comparable<ProdutoVO> {
    private String codigo;
    private String descricao;
    private String descricaoBotao;
    private double precoVenda;
    private int codigoSubGrupo;
    private String descricaoSubGrupo;
    private boolean cobrarConsumacao;
    private boolean cobrarServico;
    private double credito;
    private double imposto;
    private boolean processado;
    private boolean produtoComposto;
    private String tributo;
    private boolean selecionado;
    /**
     * Whole and fractional quantities both start at 0. The update methods treat the line as empty
     * only when both are exactly 0 under ==, so a leftover such as 0.0000001 in either one keeps
     * the row's controls visible.
     */
    private double quantidade = 0;
    private double qtdFracionado = 0;
    private boolean permiteVendaFracionada;
    /**
     * Starts as empty text rather than null. The update methods go through TextUtils.isEmpty, so
     * an observation set to null or to "" takes the same branch.
     */
    private String observacao = "";
    private boolean telaCodigo = false;
    private long numeroItem;
    private boolean fracionado;
    /**
     * Start and end dates use java.sql.Date and are stored as given. No method here checks them
     * against each other or against the weekday flags below.
     */
    private Date dataInicio;
    private Date dataTermino;
    private boolean domingo;
    private boolean segundaFeira;
    private boolean tercaFeira;
    private boolean quartaFeira;
    private boolean quintaFeira;
    private boolean sextaFeira;
    private boolean Sabado;
    private int idCategoria;
    private boolean kit;
    private String kitCategoria;
    /**
     * Public, so callers can reach this list directly and skip the null guard in
     * getProdutosAdicionais. It starts empty, and a clone holds the same list object.
     */
    public List<ProdutoVO> produtosAdicionais = new ArrayList<ProdutoVO>();
    /**
     * Stored independently of produtosAdicionais, since nothing here derives it from the list. A
     * product can therefore report false here while its list holds items, or the reverse.
     */
    private boolean possuiAdicional = false;
    private boolean exibirSomenteComoAdicional;
    private boolean exibeAdicionalemCascata;
    private boolean exibeAdicional;
    private boolean lancarProximoPedido;
    private boolean pesavel;
    public String localImpressao;
    private boolean imprimirItem;
    private boolean itemImpresso;
    private long contadorUnico;
    private long contadorUnicoHappyHour;
    private String guidAdicional;
    /**
     * A boxed Boolean set to false, while ItemDoKit below starts null. getItemDoKit can therefore
     * return null, and unboxing that straight into a boolean throws NullPointerException. Either
     * field can also be set to null through its setter.
     */
    private Boolean ProdutoKit = false;
    private Boolean ItemDoKit;
    private String GuidKit;

    /**
     * Reads the static field, so the answer is the same for every ProdutoVO in the process.
     */
    public boolean isShowRemoveButton() {
        return showRemoveButton;
    }

    /**
     * Writes the static field through the class name, so calling this on any one product changes
     * what every ProdutoVO reports from isShowRemoveButton.
     */
    public void setShowRemoveButton(boolean showRemoveButton) {
        ProdutoVO.showRemoveButton = showRemoveButton;
    }

    private static boolean showRemoveButton;

    public String getGuidKit() {
        // A null or empty value is replaced by the all-zero GUID text and written back into the
        // field. From then on this getter never returns null or empty, and a clone made afterwards
        // copies that text. setGuidKit(null) clears it again until the next read.
        if (GuidKit == null || GuidKit.isEmpty())
            GuidKit = "00000000-0000-0000-0000-000000000000";
        return GuidKit;
    }

    public void setGuidKit(String guidKit) {
        GuidKit = guidKit;
    }



    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }

    private float tamanhoFonte;

    /**
     * Package-private, unlike the other fields, so classes in this package can read or write it
     * without getIdFracao and setIdFracao.
     */
    int idFracao;

    /***********************************************************************************************************************************
     * happy hour
     ***********************************************************************************************************************************/
    public List<ProdutoVO> produtosHappyHour = new ArrayList<ProdutoVO>();
    private double quantidadeEstoque;

    private boolean obsCheck;
    /**
     * android.view.View does not implement Serializable, so the field is transient and is left out
     * when this object is serialized. Clones share the same View instance.
     */
    private transient View viewMenuProduto;

    /***********************************************************************************************************************************
     * kit
     ***********************************************************************************************************************************/
    public List<ProdutoVO> produtosKit = new ArrayList<ProdutoVO>();

    private boolean tagFracao;

    private long contadorInteiros;
    private int quantidadeProdutoAux;
    /***********************************************************************************************************************************
     * OBS
     ***********************************************************************************************************************************/
    private boolean exigeObservacao;

    /**
     * Starts as the four-character text "null", not a null reference. A check like
     * getCodigoAuxiliar() == null is therefore false on a product whose code was never set.
     */
    private String codigoAuxiliar = "null";
    /**
     * The chair number is kept as text and starts at "-1". NumMesa and NumMesaEntrega further down
     * are also text and start at "0".
     */
    private String numeroCadeira = "-1";

    /***********************************************************************************************************************************
     * PROMO
     ***********************************************************************************************************************************/
    private double precoPromocional;
    private boolean mPromocaoHabilitada;
    /**
     * Promotion dates and times are plain strings in whatever format the setters receive. Nothing
     * in this class parses, compares or validates them.
     */
    private String mDataInicioPromocao;
    private String mDataFimPromocao;
    private String mHoraInicioPromocao;
    private String mHoraFimPromocao;
    private boolean mPromoDomingo;
    private boolean mPromoSegunda;
    private boolean mPromoTerca;
    private boolean mPromoQuarta;
    private boolean mPromoQuinta;
    private boolean mPromoSexta;
    private boolean mPromoSabado;
    private double mPrecoPromocao;
    private boolean mPromoPercentual;
    private boolean mVenderApenasEmPromocao = false;
    private boolean flagPromocao = false;
    private boolean BaixarEstoqueOnline = false;

    public double getQuantidadeEstoque() {
        return quantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        this.quantidadeEstoque = quantidadeEstoque;
    }

    public Boolean getItemDoKit() {
        return ItemDoKit;
    }

    public void setItemDoKit(Boolean itemDoKit) {
        ItemDoKit = itemDoKit;
    }

    public Boolean getProdutoKit() {
        return ProdutoKit;
    }

    public void setProdutoKit(Boolean produtoKit) {
        ProdutoKit = produtoKit;
    }

    /**
     * Sets descricao to empty text so a new product's getDescricao does not return null.
     * itemImpresso is set to false, which is already its default. codigo gets no default and stays
     * null until setCodigo is called.
     */
    public ProdutoVO() {
        this.setItemImpresso(false);
        this.setDescricao("");
    }

    /***********************************************************************************************************************************
     * /GETTERS E SETTERS
     ***********************************************************************************************************************************/
    public int getIdCategoria() {
        return idCategoria;
    }

    public void setIdCategoria(int idCategoria) {
        this.idCategoria = idCategoria;
    }

    public String getKitCategoria() {
        return kitCategoria;
    }

    public void setKitCategoria(String kitCategoria) {
        this.kitCategoria = kitCategoria;
    }

    public boolean isKit() {
        return kit;
    }

    public void setKit(boolean kit) {
        this.kit = kit;
    }

    public boolean isPermiteVendaFracionada() {
        return permiteVendaFracionada;
    }

    public void setPermiteVendaFracionada(boolean permiteVendaFracionada) {
        this.permiteVendaFracionada = permiteVendaFracionada;
    }

    public boolean isPesavel() {
        return pesavel;
    }

    public void setPesavel(boolean pesavel) {
        this.pesavel = pesavel;
    }

    /**
     * Reads exibeAdicionalemCascata, the same field its setter setExibeAdicionalemCascata writes,
     * even though the two accessor names differ.
     */
    public boolean isExibeAdicionalSomenteEmCascata() {
        return exibeAdicionalemCascata;
    }

    public void setExibeAdicionalemCascata(boolean exibeAdicionalemCascata) {
        this.exibeAdicionalemCascata = exibeAdicionalemCascata;
    }

    public List<ProdutoVO> getProdutosAdicionais() {
        // Recreates an empty list when the field is null, so this getter always returns a list the
        // caller can add to. The kit and happy-hour getters have no such guard and return null if
        // null was set.
        if (produtosAdicionais == null)
            setProdutosAdicionais(new ArrayList<ProdutoVO>());
        return produtosAdicionais;
    }

    public void setProdutosAdicionais(List<ProdutoVO> produtosAdicionais) {
        this.produtosAdicionais = produtosAdicionais;
    }

    public long getNumeroItem() {
        return numeroItem;
    }

    public void setNumeroItem(long numeroItem) {
        this.numeroItem = numeroItem;
    }

    @Override
    public ProdutoVO clone() {
        try {
            return (ProdutoVO) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On failure the stack trace is printed and a fresh default product is returned.
            // Callers never receive null, but they can get an object with none of the original's
            // data.
            return new ProdutoVO();
        }
    }

    public boolean isFracionado() {
        return fracionado;
    }

    public void setFracionado(boolean fracionado) {
        this.fracionado = fracionado;
    }

    public List<ProdutoVO> getProdutosKit() {
        return produtosKit;
    }

    public void setProdutosKit(List<ProdutoVO> produtosKit) {
        this.produtosKit = produtosKit;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    /**
     * Accepts null, which undoes the empty-text default the constructor sets.
     */
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricaoBotao() {
        return descricaoBotao;
    }

    public void setDescricaoBotao(String descricaoBotao) {
        this.descricaoBotao = descricaoBotao;
    }

    public double getPrecoVenda() {
        return precoVenda;
    }

    public void setPrecoVenda(double precoVenda) {
        this.precoVenda = precoVenda;
    }

    public int getCodigoSubGrupo() {
        return codigoSubGrupo;
    }

    public void setCodigoSubGrupo(int codigoSubGrupo) {
        this.codigoSubGrupo = codigoSubGrupo;
    }

    public String getDescricaoSubGrupo() {
        return descricaoSubGrupo;
    }

    public void setDescricaoSubGrupo(String descricaoSubGrupo) {
        this.descricaoSubGrupo = descricaoSubGrupo;
    }

    public boolean isCobrarConsumacao() {
        return cobrarConsumacao;
    }

    public void setCobrarConsumacao(boolean cobrarConsumacao) {
        this.cobrarConsumacao = cobrarConsumacao;
    }

    public boolean isCobrarServico() {
        return cobrarServico;
    }

    public void setCobrarServico(boolean cobrarServico) {
        this.cobrarServico = cobrarServico;
    }

    public double getCredito() {
        return credito;
    }

    public void setCredito(double credito) {
        this.credito = credito;
    }

    public double getImposto() {
        return imposto;
    }

    public void setImposto(double imposto) {
        this.imposto = imposto;
    }

    public boolean isProcessado() {
        return processado;
    }

    public void setProcessado(boolean processado) {
        this.processado = processado;
    }

    public boolean isProdutoComposto() {
        return produtoComposto;
    }

    public void setProdutoComposto(boolean produtoComposto) {
        this.produtoComposto = produtoComposto;
    }

    public String getTributo() {
        return tributo;
    }

    public void setTributo(String tributo) {
        this.tributo = tributo;
    }

    public double getQuantidade() {
        return quantidade;
    }

    /**
     * No range check is made: negative or fractional values are stored as given and later shown
     * verbatim by the update methods.
     */
    public void setQuantidade(double quantidade) {
        this.quantidade = quantidade;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public double getQtdFracionado() {
        return qtdFracionado;
    }

    public void setQtdFracionado(double qtdFracionado) {
        this.qtdFracionado = qtdFracionado;
    }

    public boolean isObsCheck() {
        return obsCheck;
    }

    public void setObsCheck(boolean obsCheck) {
        this.obsCheck = obsCheck;
    }

    public View getViewMenuProduto() {
        return viewMenuProduto;
    }

    /**
     * Binding a view here is what lets the two update methods act. Because a clone keeps the same
     * binding, updating either copy redraws the same row.
     */
    public void setViewMenuProduto(View viewMenuProduto) {
        this.viewMenuProduto = viewMenuProduto;


    }

    /**
     * Does nothing until a view has been bound, and that includes any product just deserialized.
     * The bound view must contain tvQuantidade, and btnObservacao for the branch below.
     * findViewById returns null for an id that is not there, and the next call on that result
     * throws NullPointerException.
     */
    public void updateQuantidadeView() {
        if (getViewMenuProduto() == null)
            return;

        TextView tvQuantidade = (TextView) getViewMenuProduto().findViewById(R.id.tvQuantidade);
        // Shows only the whole quantity, through String.valueOf(double), so 2 appears as "2.0" and
        // 0.5 as "0.5". qtdFracionado is never written to the label.
        tvQuantidade.setText(String.valueOf(getQuantidade()));


        // With both quantities at 0 and no observation, the quantity label is hidden. With an
        // observation present, the label stays and the observation button is hidden instead. For
        // example, quantidade 0, qtdFracionado 0 and observacao "sem gelo" hide only
        // btnObservacao. This method never sets any view back to VISIBLE.
        if (this.getQuantidade() == 0 && this.getQtdFracionado() == 0) {
            if (TextUtils.isEmpty(this.getObservacao())) {
                getViewMenuProduto().findViewById(R.id.tvQuantidade).setVisibility(View.GONE);
            } else {


                getViewMenuProduto().findViewById(R.id.btnObservacao).setVisibility(View.GONE);

            }


        }

    }

    /**
     * Follows the same flow as updateQuantidadeView and looks up ids in the bound view, not in the
     * View passed in. The one difference is that an empty line with no observation also hides
     * btnRemover, so that id must exist in the bound view too.
     */
    public void updateQuantidadeViewFracionado(View v) {
        if (getViewMenuProduto() == null)
            return;

        TextView tvQuantidade = (TextView) getViewMenuProduto().findViewById(R.id.tvQuantidade);
        tvQuantidade.setText(String.valueOf(getQuantidade()));

        // Example: quantidade 0 with qtdFracionado 0.5 is not empty, so nothing is hidden and the
        // label reads "0.0".
        if (this.getQuantidade() == 0 && this.getQtdFracionado() == 0) {
            if (TextUtils.isEmpty(this.getObservacao())) {
                getViewMenuProduto().findViewById(R.id.tvQuantidade).setVisibility(View.GONE);
                getViewMenuProduto().findViewById(R.id.btnRemover).setVisibility(View.GONE);
            } else {

                getViewMenuProduto().findViewById(R.id.btnObservacao).setVisibility(View.GONE);

            }


        }
    }

    public int getIdFracao() {
        return idFracao;
    }

    public void setIdFracao(int idFracao) {
        this.idFracao = idFracao;
    }

    public float getTamanhoFonte() {
        return tamanhoFonte;
    }

    public void setTamanhoFonte(float tamanhoFonte) {
        this.tamanhoFonte = tamanhoFonte;
    }

    public boolean isExibeAdicional() {
        return exibeAdicional;
    }

    public void setExibeAdicional(boolean exibeAdicional) {
        this.exibeAdicional = exibeAdicional;
    }

    public int getQuantidadeMaximaAdicionais() {
        return quantidadeMaximaAdicionais;
    }

    public void setQuantidadeMaximaAdicionais(int quantidadeMaximaAdicionais) {
        this.quantidadeMaximaAdicionais = quantidadeMaximaAdicionais;
    }

    public int getQuantidadeMinimaAdicionais() {
        return quantidadeMinimaAdicionais;
    }

    public void setQuantidadeMinimaAdicionais(int quantidadeMinimaAdicionais) {
        this.quantidadeMinimaAdicionais = quantidadeMinimaAdicionais;
    }

    /**
     * The upper and lower bounds on additions are stored as given. Nothing here checks
     * produtosAdicionais against them, or checks that the minimum does not exceed the maximum.
     */
    private int quantidadeMaximaAdicionais;
    private int quantidadeMinimaAdicionais;
    private boolean umAdicional;

    public boolean isUmAdicional() {
        return umAdicional;
    }

    public void setUmAdicional(boolean umAdicional) {
        this.umAdicional = umAdicional;
    }

    public boolean isPossuiAdicional() {
        return possuiAdicional;
    }

    public void setPossuiAdicional(boolean possuiAdicional) {
        this.possuiAdicional = possuiAdicional;
    }

    public boolean isExibirSomenteComoAdicional() {
        return exibirSomenteComoAdicional;
    }

    public void setExibirSomenteComoAdicional(boolean exibirSomenteComoAdicional) {
        this.exibirSomenteComoAdicional = exibirSomenteComoAdicional;
    }

    public List<ProdutoVO> getProdutosHappyHour() {
        return produtosHappyHour;
    }

    public void setProdutosHappyHour(List<ProdutoVO> produtosHappyHour) {
        this.produtosHappyHour = produtosHappyHour;
    }

    public long getCodProdutoProdutoPrincipalHappyHour() {
        return CodProdutoProdutoPrincipalHappyHour;
    }


    public void setCodProdutoProdutoPrincipalHappyHour(long codProdutoProdutoPrincipalHappyHour) {
        CodProdutoProdutoPrincipalHappyHour = codProdutoProdutoPrincipalHappyHour;
    }

    private long CodProdutoProdutoPrincipalHappyHour = 0;

    public Date getDataInicio() {
        return dataInicio;
    }

    public void setDataInicio(Date dataInicio) {
        this.dataInicio = dataInicio;
    }

    public Date getDataTermino() {
        return dataTermino;
    }

    public void setDataTermino(Date dataTermino) {
        this.dataTermino = dataTermino;
    }

    public boolean isLancarProximoPedido() {

        return lancarProximoPedido;
    }

    public void setLancarProximoPedido(boolean lancarProximoPedido) {
        this.lancarProximoPedido = lancarProximoPedido;
    }

    public boolean isDomingo() {
        return domingo;
    }

    public void setDomingo(boolean domingo) {
        this.domingo = domingo;
    }

    public boolean isSegundaFeira() {
        return segundaFeira;
    }

    public void setSegundaFeira(boolean segundaFeira) {
        this.segundaFeira = segundaFeira;
    }

    public boolean isTercaFeira() {
        return tercaFeira;
    }

    public void setTercaFeira(boolean tercaFeira) {
        this.tercaFeira = tercaFeira;
    }

    public boolean isQuartaFeira() {
        return quartaFeira;
    }

    public void setQuartaFeira(boolean quartaFeira) {
        this.quartaFeira = quartaFeira;
    }

    public boolean isQuintaFeira() {
        return quintaFeira;
    }

    public void setQuintaFeira(boolean quintaFeira) {
        this.quintaFeira = quintaFeira;
    }

    public boolean isSextaFeira() {
        return sextaFeira;
    }

    public void setSextaFeira(boolean sextaFeira) {
        this.sextaFeira = sextaFeira;
    }

    public boolean isSabado() {
        return Sabado;
    }

    public void setSabado(boolean sabado) {
        Sabado = sabado;
    }

    public String getLocalImpressao() {
        return localImpressao;
    }

    public void setLocalImpressao(String localImpressao) {
        this.localImpressao = localImpressao;
    }

    public boolean isImprimirItem() {
        return imprimirItem;
    }

    public void setImprimirItem(boolean imprimirItem) {
        this.imprimirItem = imprimirItem;
    }

    public boolean isItemImpresso() {
        return itemImpresso;
    }

    public void setItemImpresso(boolean itemImpresso) {
        this.itemImpresso = itemImpresso;
    }

    public long getContadorUnico() {
        return contadorUnico;
    }

    public void setContadorUnico(long contadorUnico) {
        this.contadorUnico = contadorUnico;
    }

    public long getContadorUnicoHappyHour() {
        return contadorUnicoHappyHour;
    }

    public void setContadorUnicoHappyHour(long contadorUnicoHappyHour) {
        this.contadorUnicoHappyHour = contadorUnicoHappyHour;
    }

    public String getGuidAdicional() {
        return guidAdicional;
    }

    public void setGuidAdicional(String guidAdicional) {
        this.guidAdicional = guidAdicional;
    }

    public long getContadorInteiros() {
        return contadorInteiros;
    }

    public void setContadorInteiros(long contadorInteiros) {
        this.contadorInteiros = contadorInteiros;
    }

    public int getQuantidadeProdutoAux() {
        return quantidadeProdutoAux;
    }

    public void setQuantidadeProdutoAux(int quantidadeProdutoAux) {
        this.quantidadeProdutoAux = quantidadeProdutoAux;
    }

    public boolean isExigeObservacao() {
        return exigeObservacao;
    }

    public void setExigeObservacao(boolean exigeObservacao) {
        this.exigeObservacao = exigeObservacao;
    }

    public boolean isTelaCodigo() {
        return telaCodigo;
    }

    public void setTelaCodigo(boolean telaCodigo) {
        this.telaCodigo = telaCodigo;
    }

    public String getCodigoAuxiliar() {
        return codigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        this.codigoAuxiliar = codigoAuxiliar;
    }

    public String getNumeroCadeira() {
        return numeroCadeira;
    }

    public void setNumeroCadeira(String numeroCadeira) {
        this.numeroCadeira = numeroCadeira;
    }

    public double getPrecoPromocional() {
        return precoPromocional;
    }

    public void setPrecoPromocional(double precoPromocional) {
        this.precoPromocional = precoPromocional;
    }


    public boolean isPromocaoHabilitada() {
        return mPromocaoHabilitada;
    }

    public void setPromocaoHabilitada(boolean mPromocaoHabilitada) {
        this.mPromocaoHabilitada = mPromocaoHabilitada;
    }


    public String getDataInicioPromocao() {
        return mDataInicioPromocao;
    }

    public void setDataInicioPromocao(String mDataInicioPromocao) {
        this.mDataInicioPromocao = mDataInicioPromocao;
    }


    public String getDataFimPromocao() {
        return mDataFimPromocao;
    }

    public void setDataFimPromocao(String mDataFimPromocao) {
        this.mDataFimPromocao = mDataFimPromocao;
    }

    public String getHoraInicioPromocao() {
        return mHoraInicioPromocao;
    }

    public void setHoraInicioPromocao(String mHoraInicioPromocao) {
        this.mHoraInicioPromocao = mHoraInicioPromocao;
    }


    public String getHoraFimPromocao() {
        return mHoraFimPromocao;
    }

    public void setHoraFimPromocao(String mHoraFimPromocao) {
        this.mHoraFimPromocao = mHoraFimPromocao;
    }


    public boolean isPromoDomingo() {
        return mPromoDomingo;
    }

    public void setPromoDomingo(boolean mPromoDomingo) {
        this.mPromoDomingo = mPromoDomingo;
    }


    public boolean isPromoSegunda() {
        return mPromoSegunda;
    }

    public void setPromoSegunda(boolean mPromoSegunda) {
        this.mPromoSegunda = mPromoSegunda;
    }


    public boolean isPromoTerca() {
        return mPromoTerca;
    }

    public void setPromoTerca(boolean mPromoTerca) {
        this.mPromoTerca = mPromoTerca;
    }


    public boolean isPromoQuarta() {
        return mPromoQuarta;
    }

    public void setPromoQuarta(boolean mPromoQuarta) {
        this.mPromoQuarta = mPromoQuarta;
    }


    public boolean isPromoQuinta() {
        return mPromoQuinta;
    }

    public void setPromoQuinta(boolean mPromoQuinta) {
        this.mPromoQuinta = mPromoQuinta;
    }


    public boolean isPromoSexta() {
        return mPromoSexta;
    }

    public void setPromoSexta(boolean mPromoSexta) {
        this.mPromoSexta = mPromoSexta;
    }


    public boolean isPromoSabado() {
        return mPromoSabado;
    }

    public void setPromoSabado(boolean mPromoSabado) {
        this.mPromoSabado = mPromoSabado;
    }


    public double getPrecoPromocao() {
        return mPrecoPromocao;
    }

    public void setPrecoPromocao(double mPrecoPromocao) {
        this.mPrecoPromocao = mPrecoPromocao;
    }


    public boolean isPromoPercentual() {
        return mPromoPercentual;
    }

    public void setPromoPercentual(boolean mPromoPercentual) {
        this.mPromoPercentual = mPromoPercentual;
    }


    public boolean isVenderApenasEmPromocao() {
        return mVenderApenasEmPromocao;
    }

    public void setVenderApenasEmPromocao(boolean mVenderApenasEmPromocao) {
        this.mVenderApenasEmPromocao = mVenderApenasEmPromocao;
    }


    public boolean isFlagPromocao() {
        return flagPromocao;
    }

    public void setFlagPromocao(boolean flagPromocao) {
        this.flagPromocao = flagPromocao;
    }

    @Override
    public String toString() {
        // Covers only part of the state: promotion fields, weekday flags, the kit list,
        // composicoes, and the table and customer fields are left out. The additions and
        // happy-hour lists print through their own toString, which prints each nested ProdutoVO in
        // full, so the text grows with the nesting depth.
        return "ProdutoVO [codigo=" + codigo + ", descricao=" + descricao
                + ", precoVenda=" + precoVenda + ", codigoSubGrupo="
                + codigoSubGrupo + ", descricaoSubGrupo=" + descricaoSubGrupo
                + ", observacao=" + observacao + ", fracionado=" + fracionado
                + ", quantidade=" + quantidade + ", qtdFracionado="
                + qtdFracionado + ", numeroItem=" + numeroItem + ", idFracao="
                + idFracao + ", exibeAdicional=" + exibeAdicional
                + ", possuiAdicional=" + possuiAdicional
                + ", quantidadeMaximaAdicionais=" + quantidadeMaximaAdicionais
                + ", quantidadeMinimaAdicionais=" + quantidadeMinimaAdicionais
                + ", umAdicional=" + umAdicional
                + ", exibirSomenteComoAdicional=" + exibirSomenteComoAdicional
                + ", produtosAdicionais=" + produtosAdicionais
                + ", produtosHappyHour=" + produtosHappyHour
                + ", CodProdutoProdutoPrincipalHappyHour="
                + CodProdutoProdutoPrincipalHappyHour
                + ", contadorUnicoHappyHour=" + contadorUnicoHappyHour
                + ", guidAdicional=" + guidAdicional + ", localImpressao="
                + localImpressao + ", imprimirItem=" + imprimirItem
                + ", itemImpresso=" + itemImpresso
                + ", exibeAdicionalemCascata=" + exibeAdicionalemCascata
                + ", contadorUnico=" + contadorUnico + ", kit=" + kit
                + ", kitCategoria=" + kitCategoria + ", contadorInteiros="
                + contadorInteiros + "]";
    }

    /**
     * Gives 0 when this codigo, trimmed, equals the other codigo exactly as stored, and otherwise
     * orders the two codigos as text. A null codigo on either product or a null item throws
     * NullPointerException.
     */
    @Override
    public int compareTo(ProdutoVO item) {

        // Example: a receiver with codigo "12 " against an item with "12" gives 0. In the reverse
        // order, "12" is compared with "12 " and the result is -1, because only the receiver's
        // codigo is trimmed. The order is textual, so "10" sorts before "9".
        if (this.getCodigo().trim().equals(item.getCodigo())) {
            return 0;

        }else{
            return this.getCodigo().trim().compareTo(item.getCodigo());
        }
    }

    public boolean isTagFracao() {
        return tagFracao;
    }

    public void setTagFracao(boolean tagFracao) {
        this.tagFracao = tagFracao;
    }

    public boolean isBaixarEstoqueOnline() {
        return BaixarEstoqueOnline;
    }

    public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
        BaixarEstoqueOnline = baixarEstoqueOnline;
    }

    public List<Composicao> getComposicoes() {
        return composicoes;
    }

    public void setComposicoes(List<Composicao> composicoes) {
        this.composicoes = composicoes;
    }

    /**
     * Starts as an empty list and is returned and replaced by reference. A caller that changes the
     * returned list changes this product's list, and any clone's list too.
     */
    private List<Composicao> composicoes = new ArrayList<Composicao>();

    public long getCodProdutoPrincipalAdicional() {
        return CodProdutoPrincipalAdicional;
    }

    public void setCodProdutoPrincipalAdicional(long codProdutoPrincipalAdicional) {
        CodProdutoPrincipalAdicional = codProdutoPrincipalAdicional;
    }
    private long CodProdutoPrincipalAdicional;



    /**
     * The table number is text starting at "0", while the customer code and customer store code
     * are numbers starting at 0. All three are only stored and returned.
     */
    private String NumMesa = "0";
    private long CodigoCliente = 0;
    private int CodigoLojaCliente = 0;

    public String getNumMesa() {
        return NumMesa;
    }

    public void setNumMesa(String numMesa) {
        NumMesa = numMesa;
    }

    public long getCodigoCliente() {
        return CodigoCliente;
    }

    public void setCodigoCliente(long codigoCliente) {
        CodigoCliente = codigoCliente;
    }

    public int getCodigoLojaCliente() {
        return CodigoLojaCliente;
    }

    public void setCodigoLojaCliente(int codigoLojaCliente) {
        CodigoLojaCliente = codigoLojaCliente;
    }
    public boolean isMultiplicarQuantidadeAdicional() {
        return multiplicarQuantidadeAdicional;
    }

    public void setMultiplicarQuantidadeAdicional(boolean multiplicarQuantidadeAdicional) {
        this.multiplicarQuantidadeAdicional = multiplicarQuantidadeAdicional;
    }
    /**
     * Starts true, unlike the other boolean flags of this class, which start false. Here it is
     * only stored and read back.
     */
    private boolean multiplicarQuantidadeAdicional = true;
    /**
     * A second table field, also text, starting at "0" and kept apart from NumMesa. Nothing in
     * this class copies one into the other.
     */
    private String NumMesaEntrega = "0";

    public String getNumMesaEntrega() {
        return NumMesaEntrega;
    }

    public void setNumMesaEntrega(String numMesaEntrega) {
        NumMesaEntrega = numMesaEntrega;
    }
}
