/*
 * Numbers each sales screen with a fixed key, leaving a gap between 7 and 20, and offers parse for
 * stored keys and ObterDescricaoTela for display labels.
 */
package com.welmeren.comanda.domain.caixa.enums;

public enum TelaVenda {

    Mesa(1),
    Cartao(2),
    Entrega(3),
    Balcao(4),
    BalcaoTouch(5),
    MesaTouch(6),
    CartaoTouch(7),
    PedidoVenda(20),
    EmissorNfe(21),
    ATM(22);

    //<editor-fold desc="Atributo">
    public int key;
    //</editor-fold>

    //<editor-fold desc="Construtor">
    TelaVenda(int key) {
        this.key = key;
    }
    //</editor-fold>

    //<editor-fold desc="Métodos Gerais">
    public static TelaVenda parse(int key) {
        for (TelaVenda value : TelaVenda.values()) {
            if (value.key == key) {
                return value;
            }
        }
        // An unmatched key, for example 8, falls back to Cartao.
        return TelaVenda.Cartao;
    }

    /**
     * Returns a readable label per constant; a null argument throws NullPointerException from the
     * switch, and a constant added without a case gets an empty string.
     */
    public static String ObterDescricaoTela(TelaVenda tela){
        switch (tela){
            case Cartao: return "Cartão";
            case Balcao: return "Balcão";
            case Mesa: return "Mesa";
            case Entrega: return "Entrega";
            case BalcaoTouch: return "Balção Touch";
            case CartaoTouch: return "Cartão Touch";
            case MesaTouch: return "Mesa Touch";
            case PedidoVenda: return "Pedido Venda";
            case EmissorNfe: return "Emissor Nfe";
            case ATM: return "ATM";
            default: return "";
        }
    }
    //</editor-fold>
}
