/*
 * Holds one order item for Gson to map to and from JSON, each annotated field bound to the key
 * named in its @SerializedName. Items nest, since Adicionais holds further ProdutoAux objects,
 * while KIT keeps its JSON subtree untyped. A later group of fields (stock, processing,
 * composition, selection, client codes) has no annotation and is filled through setters. Most
 * methods only get or set one field; the constructor, toString and getExibeAdicionalemCascata are
 * the exceptions.
 */
package com.welmeren.comanda.domain.legado.entity;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds instances through the no-argument constructor, so the field initializers below and
 * the constructor's ItemImpresso value act as defaults that stay in place whenever the incoming
 * JSON lacks that key.
 */
public class ProdutoAux {
    @SerializedName("AcrescimoFracionado")
    private Double AcrescimoFracionado;
    /**
     * Each element is itself a ProdutoAux, so additions form a tree that Gson fills recursively;
     * the list stays null when the JSON omits the key.
     */
    @SerializedName("Adicionais")
    private List<ProdutoAux> Adicionais;
    @SerializedName("CobrarConsumacao")
    private String CobrarConsumacao;
    @SerializedName("CobrarServico")
    private String CobrarServico;
    /**
     * Defaults to 0L rather than null, unlike CodProdutoPrincipalHappyHour, so an item built
     * without this key still returns 0 from its getter.
     */
    @SerializedName("CodProdutoPrincipalAdicional")
    private Long CodProdutoPrincipalAdicional = 0L;

    @SerializedName("CodProdutoPrincipalHappyHour")
    private Long CodProdutoPrincipalHappyHour;

    @SerializedName("CodigoProduto")
    private String CodigoProduto;

    @SerializedName("Comanda")
    private String Comanda;

    /**
     * Primitive, so an absent key leaves 0 and the value can never be null, unlike the boxed
     * ContadorUnico.
     */
    @SerializedName("ContadorInteiros")
    private long ContadorInteiros;

    @SerializedName("ContadorUnico")
    private Long ContadorUnico;

    @SerializedName("ContadorUnicoHappyHour")
    private Long ContadorUnicoHappyHour;

    @SerializedName("DescontoItem")
    private Double DescontoItem;

    @SerializedName("EhAdicional")
    private Boolean EhAdicional;

    @SerializedName("EhFracionado")
    private Boolean EhFracionado;

    @SerializedName("GuidAdicional")
    private String GuidAdicional;

    @SerializedName("IdFracao")
    private int IdFracao;

    @SerializedName("ImprimirItem")
    private Boolean ImprimirItem;

    @SerializedName("ItemImpresso")
    private Boolean ItemImpresso;

    @SerializedName("NomeProduto")
    private String NomeProduto;

    @SerializedName("Observacoes")
    private String Observacoes;

    @SerializedName("PrecoVenda")
    private Double PrecoVenda;

    @SerializedName("Quantidade")
    private Double Quantidade = null;

    @SerializedName("QuantidadeVendida")
    private Double QuantidadeVendida;

    @SerializedName("LocalImpressao")
    private String LocalImpressao;

    @SerializedName("CodigoAuxiliar")
    private String CodigoAuxiliar;

    @SerializedName("NumeroCadeira")
    private String NumeroCadeira;

    @SerializedName("NumMesaEntrega")
    private String NumMesaEntrega;

    /**
     * Kept as a raw Gson JsonObject instead of a typed class, so its contents are read through the
     * JsonObject API.
     */
    @SerializedName("KIT")
    private JsonObject KIT;
    @SerializedName("ItemDoKit")
    private Boolean ItemDoKit;
    private String GuidKit;
    @SerializedName("ProdutoKit")
    private Boolean ProdutoKit;
    /**
     * Boxed, so it is null when absent; getExibeAdicionalemCascata turns that null into false.
     */
    @SerializedName("exibeAdicionalemCascata")
    private Boolean exibeAdicionalemCascata;
    /**
     * The only boolean field here that starts as true, so an item whose JSON omits the key keeps
     * true.
     */
    @SerializedName("MultiplicarQuantidadeAdicional")
    private boolean multiplicarQuantidadeAdicional = true;


    private boolean BaixarEstoqueOnline = false;

    private double QuantidadeEstoque = 0;

    private boolean Processado = false;

    private boolean ProdutoComposto = false;

    /**
     * Stays null until setComposicoes is called; getComposicoes does not create a list.
     */
    private List<Composicao> Composicoes;

    private boolean selecionado = false;

    private long CodigoCliente = 0;

    private int CodigoLojaCliente = 0;

    public String getGuidKit() {
        return GuidKit;
    }

    public void setGuidKit(String guidKit) {
        GuidKit = guidKit;
    }

    /**
     * ItemImpresso is the only Boolean given a value at construction, so a new or parsed item
     * missing that key reads false while the other Boolean flags stay null.
     */
    public ProdutoAux() {
        this.setItemImpresso(false);
    }

    public long getCodigoCliente() {
        return CodigoCliente;
    }

    public void setCodigoCliente(long codigoCliente) {
        this.CodigoCliente = codigoCliente;
    }

    public int getCodigoLojaCliente() {
        return CodigoLojaCliente;
    }

    public void setCodigoLojaCliente(int codigoLojaCliente) {
        this.CodigoLojaCliente = codigoLojaCliente;
    }

    public boolean isBaixarEstoqueOnline() {
        return BaixarEstoqueOnline;
    }

    public void setBaixarEstoqueOnline(boolean baixarEstoqueOnline) {
        this.BaixarEstoqueOnline = baixarEstoqueOnline;
    }

    public double getQuantidadeEstoque() {
        return QuantidadeEstoque;
    }

    public void setQuantidadeEstoque(double quantidadeEstoque) {
        this.QuantidadeEstoque = quantidadeEstoque;
    }

    public Boolean getItemDoKit() {
        return ItemDoKit;
    }

    public void setItemDoKit(Boolean itemDoKit) {
        this.ItemDoKit = itemDoKit;
    }

    public Boolean getProdutoKit() {
        return ProdutoKit;
    }

    public void setProdutoKit(Boolean produtoKit) {
        this.ProdutoKit = produtoKit;
    }

    public JsonObject getKIT() {
        return KIT;
    }

    public void setKIT(JsonObject kIT) {
        this.KIT = kIT;
    }

    /**
     * Returning the Boolean as boolean unboxes it; a null field throws NullPointerException there,
     * which the catch turns into false. So null gives false, TRUE gives true and FALSE gives
     * false.
     */
    public boolean getExibeAdicionalemCascata() {
        try {
            return this.exibeAdicionalemCascata;
        } catch (Exception e) {
            return false;
        }
    }

    public String getNumMesaEntrega() {
        return NumMesaEntrega;
    }

    public void setNumMesaEntrega(String numMesaEntrega) {
        NumMesaEntrega = numMesaEntrega;
    }

    /**
     * Takes a primitive, so this setter can set true or false but cannot put the field back to
     * null.
     */
    public void setExibeAdicionalemCascata(boolean exibeAdicionalemCascata) {
        this.exibeAdicionalemCascata = exibeAdicionalemCascata;
    }

    public Double getAcrescimoFracionado() {
        return AcrescimoFracionado;
    }

    public void setAcrescimoFracionado(Double acrescimoFracionado) {
        AcrescimoFracionado = acrescimoFracionado;
    }

    /**
     * Returns the stored list itself, or null when none was set, so changes made through it alter
     * this item.
     */
    public List<ProdutoAux> getAdicionais() {
        return Adicionais;
    }

    public void setAdicionais(List<ProdutoAux> adicionais) {
        Adicionais = adicionais;
    }

    public String getCobrarConsumacao() {
        return CobrarConsumacao;
    }

    public void setCobrarConsumacao(String cobrarConsumacao) {
        CobrarConsumacao = cobrarConsumacao;
    }

    public String getCobrarServico() {
        return CobrarServico;
    }

    public void setCobrarServico(String cobrarServico) {
        CobrarServico = cobrarServico;
    }

    public Long getCodProdutoPrincipalAdicional() {
        return CodProdutoPrincipalAdicional;
    }

    public void setCodProdutoPrincipalAdicional(Long codProdutoPrincipalAdicional) {
        CodProdutoPrincipalAdicional = codProdutoPrincipalAdicional;
    }

    public Long getCodProdutoPrincipalHappyHour() {
        return CodProdutoPrincipalHappyHour;
    }

    public void setCodProdutoPrincipalHappyHour(Long codProdutoPrincipalHappyHour) {
        CodProdutoPrincipalHappyHour = codProdutoPrincipalHappyHour;
    }

    public String getCodigoProduto() {
        return CodigoProduto;
    }

    public void setCodigoProduto(String codigoProduto) {
        CodigoProduto = codigoProduto;
    }

    public String getComanda() {
        return Comanda;
    }

    public void setComanda(String comanda) {
        Comanda = comanda;
    }

    public long getContadorInteiros() {
        return ContadorInteiros;
    }

    public void setContadorInteiros(long contadorInteiros) {
        ContadorInteiros = contadorInteiros;
    }

    public Double getDescontoItem() {
        return DescontoItem;
    }

    public void setDescontoItem(Double descontoItem) {
        DescontoItem = descontoItem;
    }

    public Boolean getEhAdicional() {
        return EhAdicional;
    }

    public void setEhAdicional(Boolean ehAdicional) {
        EhAdicional = ehAdicional;
    }

    public Boolean getEhFracionado() {
        return EhFracionado;
    }

    public void setEhFracionado(Boolean ehFracionado) {
        EhFracionado = ehFracionado;
    }

    public String getGuidAdicional() {
        return GuidAdicional;
    }

    public void setGuidAdicional(String guidAdicional) {
        GuidAdicional = guidAdicional;
    }

    public int getIdFracao() {
        return IdFracao;
    }

    public void setIdFracao(int idFracao) {
        IdFracao = idFracao;
    }

    public Boolean getImprimirItem() {
        return ImprimirItem;
    }

    public void setImprimirItem(Boolean imprimirItem) {
        ImprimirItem = imprimirItem;
    }

    public Boolean getItemImpresso() {
        return ItemImpresso;
    }

    public void setItemImpresso(Boolean itemImpresso) {
        ItemImpresso = itemImpresso;
    }

    public String getNomeProduto() {
        return NomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        NomeProduto = nomeProduto;
    }

    public String getObservacoes() {
        return Observacoes;
    }

    public void setObservacoes(String observacoes) {
        Observacoes = observacoes;
    }

    /**
     * Unboxes the Double field, so PrecoVenda must be non-null here; a null value, the state when
     * it was never set or absent from the JSON, throws NullPointerException instead of returning
     * 0.
     */
    public double getPrecoVenda() {
        return PrecoVenda;
    }

    public void setPrecoVenda(Double precoVenda) {
        PrecoVenda = precoVenda;
    }

    /**
     * Same unboxing rule as getPrecoVenda: QuantidadeVendida must be non-null.
     */
    public double getQuantidadeVendida() {
        return QuantidadeVendida;
    }

    public void setQuantidadeVendida(Double quantidadeVendida) {
        QuantidadeVendida = quantidadeVendida;
    }

    public Long getContadorUnicoHappyHour() {
        return ContadorUnicoHappyHour;
    }

    public void setContadorUnicoHappyHour(Long contadorUnicoHappyHour) {
        ContadorUnicoHappyHour = contadorUnicoHappyHour;
    }

    public Long getContadorUnico() {
        return ContadorUnico;
    }

    public void setContadorUnico(Long contadorUnico) {
        ContadorUnico = contadorUnico;
    }

    public String getLocalImpressao() {
        return LocalImpressao;
    }

    public void setLocalImpressao(String localImpressao) {
        LocalImpressao = localImpressao;
    }

    public String getCodigoAuxiliar() {
        return CodigoAuxiliar;
    }

    public void setCodigoAuxiliar(String codigoAuxiliar) {
        CodigoAuxiliar = codigoAuxiliar;
    }

    public String getNumeroCadeira() {
        return NumeroCadeira;
    }

    public void setNumeroCadeira(String numeroCadeira) {
        NumeroCadeira = numeroCadeira;
    }

    /**
     * Prints a fixed subset of the JSON fields in a fixed order, null ones as "null", e.g.
     * "Produto [AcrescimoFracionado=null, Adicionais=null, ...]". Quantidade, CodigoAuxiliar,
     * NumeroCadeira, NumMesaEntrega and the unannotated fields are not printed.
     */
    @Override
    public String toString() {
        final StringBuilder stringBuilder = new StringBuilder("Produto [");

        stringBuilder.append("AcrescimoFracionado=").append(AcrescimoFracionado);
        // Appending the list calls each child's toString, so additions appear as nested "Produto
        // [...]" entries.
        stringBuilder.append(", Adicionais=").append(Adicionais);
        stringBuilder.append(", CobrarConsumacao=").append(CobrarConsumacao);
        stringBuilder.append(", CobrarServico=").append(CobrarServico);
        stringBuilder.append(", CodProdutoPrincipalAdicional=").append(CodProdutoPrincipalAdicional);
        stringBuilder.append(", CodProdutoPrincipalHappyHour=").append(CodProdutoPrincipalHappyHour);
        stringBuilder.append(", ContadorUnicoHappyHour=").append(ContadorUnicoHappyHour);
        stringBuilder.append(", ContadorUnico=").append(ContadorUnico);
        stringBuilder.append(", CodigoProduto=").append(CodigoProduto);
        stringBuilder.append(", Comanda=").append(Comanda);
        stringBuilder.append(", ContadorInteiros=").append(ContadorInteiros);
        stringBuilder.append(", DescontoItem=").append(DescontoItem);
        stringBuilder.append(", EhAdicional=").append(EhAdicional);
        stringBuilder.append(", EhFracionado=").append(EhFracionado);
        stringBuilder.append(", GuidAdicional=").append(GuidAdicional);
        stringBuilder.append(", IdFracao=").append(IdFracao);
        stringBuilder.append(", ImprimirItem=").append(ImprimirItem);
        stringBuilder.append(", ItemImpresso=").append(ItemImpresso);
        stringBuilder.append(", NomeProduto=").append(NomeProduto);
        stringBuilder.append(", Observacoes=").append(Observacoes);
        stringBuilder.append(", PrecoVenda=").append(PrecoVenda);
        stringBuilder.append(", QuantidadeVendida=").append(QuantidadeVendida);
        // Only items that hold kit JSON get a ", Kit=" part; the label here differs in case from
        // the JSON key KIT.
        if (KIT != null)
            stringBuilder.append(", Kit=").append(KIT.toString());

        stringBuilder.append(", LocalImpressao=").append(LocalImpressao);
        stringBuilder.append("]");

        return stringBuilder.toString();
    }

    public boolean isProcessado() {
        return Processado;
    }

    public void setProcessado(boolean processado) {
        Processado = processado;
    }

    public boolean isProdutoComposto() {
        return ProdutoComposto;
    }

    public void setProdutoComposto(boolean produtoComposto) {
        ProdutoComposto = produtoComposto;
    }

    public List<Composicao> getComposicoes() {
        return Composicoes;
    }

    public void setComposicoes(List<Composicao> composicoes) {
        Composicoes = composicoes;
    }

    public boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;

    }

    public boolean isMultiplicarQuantidadeAdicional() {
        return multiplicarQuantidadeAdicional;
    }

    public void setMultiplicarQuantidadeAdicional(boolean multiplicarQuantidadeAdicional) {
        this.multiplicarQuantidadeAdicional = multiplicarQuantidadeAdicional;
    }

}
