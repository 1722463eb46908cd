/*
 * Lists sale screens with integer keys, which jump from 7 to 20. It converts keys into enum values
 * and enum values into display labels.
 */
package com.welmeren.comanda.domain.fiscal.enuns;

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

    public int key;

    TelaVenda(int key) {
        this.key = key;
    }

    /**
     * Scans values() linearly. An unmatched key such as 8 returns Cartao rather than an error.
     */
    public static TelaVenda parse(int key) {
        for (TelaVenda tela : TelaVenda.values()) {
            if (tela.key == key) {
                return tela;
            }
        }

        return TelaVenda.Cartao;
    }

    /**
     * Picks a label through a switch. A null argument throws NullPointerException, because
     * switching on an enum reads its ordinal. The default branch returns an empty string for any
     * constant without its own case.
     */
    public static String ObterDescricaoTela(TelaVenda tipoVenda) {
        String telaVenda = "";

        switch (tipoVenda) {
            case Cartao:
                telaVenda = "Cartão";
                break;
            case Balcao:
                telaVenda = "Balcão";
                break;
            case Mesa:
                telaVenda = "Mesa";
                break;
            case Entrega:
                telaVenda = "Entrega";
                break;
            case BalcaoTouch:
                telaVenda = "Balção Touch";
                break;
            case CartaoTouch:
                telaVenda = "Cartão Touch";
                break;
            case MesaTouch:
                telaVenda = "Mesa Touch";
                break;
            case PedidoVenda:
                telaVenda = "Pedido Venda";
                break;
            case EmissorNfe:
                telaVenda = "Emissor Nfe";
                break;
            case ATM:
                telaVenda = "ATM";
                break;
            default:
                telaVenda = "";
        }

        return telaVenda;
    }
}
