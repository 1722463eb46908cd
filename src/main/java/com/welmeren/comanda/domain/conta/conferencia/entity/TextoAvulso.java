/*
 * Free-text print job: a list of lines to print, plus a printer model, sector code, production
 * point, preformatted text and a footer flag. Lists of these go through
 * IImpressaoRepository.imprimirTextoAvulso. Its string and list getters never return null; each
 * stores an empty value the first time it finds null.
 */
package com.welmeren.comanda.domain.conta.conferencia.entity;

import java.util.ArrayList;
import java.util.List;

public class TextoAvulso {

    private List<String> textoImpressao;
    private String modeloImpressora;
    private long codigoSetor;
    private boolean imprimirRodape;
    private String pontoProducao;
    private String textoImpressaoFormatado;

    public TextoAvulso() {
        // The footer is printed by default; callers must turn it off explicitly.
        setImprimirRodape(true);
    }

    /**
     * Returns "" instead of null, and keeps it, so the field is non-null after the first read.
     */
    public String getPontoProducao() {
        if (pontoProducao == null) {
            setPontoProducao("");
        }

        return pontoProducao;
    }

    public void setPontoProducao(String pontoProducao) {
        this.pontoProducao = pontoProducao;
    }

    public String getTextoImpressaoFormatado() {
        if (textoImpressaoFormatado == null) {
            setTextoImpressaoFormatado("");
        }

        return textoImpressaoFormatado;
    }

    public void setTextoImpressaoFormatado(String textoImpressaoFormatado) {
        this.textoImpressaoFormatado = textoImpressaoFormatado;
    }

    public String getModeloImpressora() {
        if (this.modeloImpressora == null) {
            setModeloImpressora("");
        }

        return modeloImpressora;
    }

    public void setModeloImpressora(String modeloImpressora) {
        this.modeloImpressora = modeloImpressora;
    }

    /**
     * Creates the backing list through addTextoImpressao with an empty list, so the returned list
     * is the live field, and adding to it changes this object.
     */
    public List<String> getTextoImpressao() {
        if (textoImpressao == null) {
            addTextoImpressao(new ArrayList<>());
        }

        return textoImpressao;
    }

    /**
     * Appends rather than replaces: two calls with ["a"] and then ["b"] leave ["a","b"]. A null
     * argument makes addAll throw a NullPointerException.
     */
    public void addTextoImpressao(List<String> textoImpressao) {
        if (this.textoImpressao == null) {
            this.textoImpressao = new ArrayList<>();
        }

        this.textoImpressao.addAll(textoImpressao);
    }

    public long getCodigoSetor() {
        return codigoSetor;
    }

    public void setCodigoSetor(long codigoSetor) {
        this.codigoSetor = codigoSetor;
    }

    public boolean isImprimirRodape() {
        return imprimirRodape;
    }

    public void setImprimirRodape(boolean imprimirRodape) {
        this.imprimirRodape = imprimirRodape;
    }
}
