/*
 * Models a licensed establishment and decides which features it may use. A feature check gets the
 * selected offer (picking one lazily when none is set), scans the offer list for entries with the
 * same offer code, and asks each match for the feature, which the Oferta in turn derives from its
 * Restricao entries. Unregistered establishments are given a built-in master offer when their list
 * is empty. Several getters write back defaults, so reads can change the fields they return.
 */
package com.welmeren.comanda.domain.seguranca.licenciador.model;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Estabelecimento {

    public final static String ID_PLANO_MASTER = "master";
    public static final String NOME_PLANO_MASTER = "Plano Master";
    private String documento;
    private boolean ativo;
    /**
     * Unlike ativo and cadastrado, which desabilitar clears, interno and totalDiasRestantes are
     * fixed at construction.
     */
    private final boolean interno;
    private boolean cadastrado;
    private final long totalDiasRestantes;
    private List<Oferta> ofertas;
    private Oferta ofertaSelecionada;
    private String idMaster;

    public Estabelecimento(String documento, boolean ativo, boolean cadastrado, boolean interno, long totalDiasRestantes, List<Oferta> ofertas) {
        this.documento = documento;
        this.ativo = ativo;
        this.interno = interno;
        this.cadastrado = cadastrado;
        this.totalDiasRestantes = totalDiasRestantes;
        this.ofertas = ofertas;
    }

    public String getDocumento() {
        if (documento == null)
            documento = "";

        return documento;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public boolean isInterno() {
        return interno;
    }

    /**
     * Replaces a null list with an empty one. When unregistered and the list is empty, appends a
     * fresh master offer to the stored list. A registered establishment with no offers gets an
     * empty list.
     */
    public List<Oferta> getOfertas() {
        if (ofertas == null)
            ofertas = new ArrayList<>();

        if (!isCadastrado() && ofertas.size() == 0) {
            ofertas.add(getOfertaMasterDefault());
        }
        return ofertas;
    }

    /**
     * Returns false when inactive; otherwise true if any offer sharing the selected offer's code
     * grants fiscal receipt printing. Calling getOfertaSelecionada here may set a selection as a
     * side effect.
     */
    public boolean isImprimirCupomFiscal() {

        if (!isAtivo())
            return false;

        for (Oferta oferta : getOfertas()) {
            if (oferta.getOfertaCodigo().equals(getOfertaSelecionada().getOfertaCodigo()) && oferta.isImprimirCupomFiscal()) {
                return true;
            }
        }

        return false;
    }

    public boolean isAtendimento() {
        if (!isAtivo())
            return false;

        for (Oferta oferta : getOfertas()) {
            if (oferta.getOfertaCodigo().equals(getOfertaSelecionada().getOfertaCodigo()) && oferta.isAtendimento()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Unlike the printing and attendance checks, unregistered establishments are granted TEF
     * receipt here before the active flag is even read.
     */
    public boolean isRecebimentoTef() {

        if (!isCadastrado())
            return true;

        if (!isAtivo())
            return false;

        for (Oferta oferta : getOfertas()) {
            if (oferta.getOfertaCodigo().equals(getOfertaSelecionada().getOfertaCodigo()) && oferta.isRecebimentoTef()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same order as the TEF check: unregistered returns true, then inactive returns false, then a
     * matching offer must grant digital receipt.
     */
    public boolean isRecebimentoDigital() {
        if (!isCadastrado())
            return true;

        if (!isAtivo())
            return false;

        for (Oferta oferta : getOfertas()) {
            if (oferta.getOfertaCodigo().equals(getOfertaSelecionada().getOfertaCodigo()) && oferta.isRecebimentoDigital()) {
                return true;
            }
        }

        return false;
    }

    public boolean isCadastrado() {
        return cadastrado;
    }

    public long getTotalDiasRestantes() {
        return totalDiasRestantes;
    }

    /**
     * A selection with an empty code or name is rejected first. The master code is valid only
     * while unregistered. Any other code needs a registered, active establishment and an offer in
     * the list with that code. Example: registered, active, selected code "x" with no listed "x"
     * gives false.
     */
    public boolean validarOfertaSelecionada() {
        if (getOfertaSelecionada().getOfertaCodigo().isEmpty() || getOfertaSelecionada().getNome().isEmpty())
            return false;

        if (getOfertaSelecionada().getOfertaCodigo().equals(ID_PLANO_MASTER))
            return !isCadastrado();


        if (!isCadastrado())
            return false;


        if (!isAtivo())
            return false;

        for (Oferta oferta : getOfertas()) {
            if (oferta.getOfertaCodigo().equals(getOfertaSelecionada().getOfertaCodigo())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Clearing cadastrado also switches TEF and digital receipt checks to true, and makes
     * getOfertas seed a master offer if the list is empty.
     */
    public void desabilitar() {
        ativo = false;
        cadastrado = false;
    }

    /**
     * Chooses lazily: the first listed offer, else a new master offer. For an unregistered
     * establishment getOfertas has already seeded the master offer, so the first branch is taken.
     */
    public Oferta getOfertaSelecionada() {
        if (ofertaSelecionada == null) {
            if (getOfertas().size() > 0) {
                setOfertaSelecionada(getOfertas().get(0));
            } else {
                setOfertaSelecionada(getOfertaMasterDefault());
            }
        }

        return ofertaSelecionada;
    }

    public void setOfertaSelecionada(Oferta ofertaSelecionada) {
        this.ofertaSelecionada = ofertaSelecionada;
    }

    /**
     * Builds a new instance on every call with quantity 0, so it is inactive and grants no feature
     * through its own checks.
     */
    public Oferta getOfertaMasterDefault() {
        return new Oferta(ID_PLANO_MASTER, "Pocket", "pocket", ID_PLANO_MASTER, "Licença de comanda", NOME_PLANO_MASTER, 0, new Date(), new ArrayList<Restricao>());
    }

    public String getIdMaster() {
        if (idMaster == null) {
            setIdMaster("");
        }

        return idMaster;
    }

    public void setIdMaster(String idMaster) {
        this.idMaster = idMaster;
    }

    /**
     * Examples: registered and active gives "Backoffice | Ativo"; registered and inactive gives
     * "Backoffice | Inativo"; unregistered and active gives "Master | Ativo"; unregistered and
     * inactive gives just "Master".
     */
    public String getStatus() {
        String status = isCadastrado() ? "Backoffice" : "Master";
        return status + (isAtivo() ? " | Ativo" : (isCadastrado() ? " | Inativo" : ""));
    }
}
