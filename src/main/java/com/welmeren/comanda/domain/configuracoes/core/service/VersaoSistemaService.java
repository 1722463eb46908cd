/*
 * Turns the version strings given to the constructor into a new VersaoConfiguracao and publishes
 * it to the ConfiguracoesService singleton, replacing the previous version section. All the work
 * runs during construction.
 */
package com.welmeren.comanda.domain.configuracoes.core.service;

import com.welmeren.comanda.domain.configuracoes.core.entity.VersaoConfiguracao;

public class VersaoSistemaService {

    private VersaoConfiguracao versaoConfiguracao;

    public VersaoSistemaService(String pdvVersao, String comandaVersao, long comandaVersaoAtual) {
        this.carregaVersoes(pdvVersao, comandaVersao, comandaVersaoAtual);
    }

    private void carregaVersoes(String pdvVersao, String comandaVersao, long comandaVersaoAtual) {
        try {
            this.versaoConfiguracao = new VersaoConfiguracao();
            // Pega a descrição e o código da versão e separa

            String comandaVersaoDescricao = ("" + comandaVersao).replace("COMANDA", "").replace("PDV", "").replace("  ", " ").trim();

            // The text has "COMANDA" and "PDV" removed, double spaces collapsed in a single pass,
            // and is trimmed; only its first space-separated token is kept. For example, "COMANDA
            // 1.2.3 (45)" becomes "1.2.3". A null argument is concatenated into the text "null",
            // so it passes this check.
            if (!comandaVersaoDescricao.equals("")) {
                String[] arr = comandaVersaoDescricao.split(" ", -1);

                // Salva no objeto as versões do sistema
                this.versaoConfiguracao.setComandaVersaoAtual(comandaVersaoAtual);
                this.versaoConfiguracao.setComandaVersaoDescricaoAtual(arr[0].trim());

                // A null pdvVersao throws here. The catch below handles it, setting both pdv
                // numbers to -1.
                if (pdvVersao.equals("")) {
                    this.versaoConfiguracao.setPdvVersaoAtual(0);
                } else {
                    this.versaoConfiguracao.setPdvVersaoDescricaoAtual(pdvVersao);
                    arr = this.versaoConfiguracao.getPdvVersaoDescricaoAtual().split("\\.", -1);
                    // The first three dot-separated parts are joined: "1.10.3" gives 1103. Any
                    // further parts are ignored. Fewer than three parts, or non-digit text, throws
                    // and leads to -1.
                    this.versaoConfiguracao.setPdvVersaoAtualFull(Long.parseLong(arr[0] + arr[1] + arr[2]));
                }
            } else {
                this.versaoConfiguracao.setComandaVersaoAtual(comandaVersaoAtual);
                // This overwrites the previous line, so empty comanda text always leaves the
                // comanda code at 0, whatever was passed in.
                this.versaoConfiguracao.setComandaVersaoAtual(0);
            }
        } catch (Exception e) {
            // Fields set before the failure, such as the comanda values or the pdv description,
            // are kept; only the two pdv numbers become -1.
            this.versaoConfiguracao.setPdvVersaoAtual(-1);
            this.versaoConfiguracao.setPdvVersaoAtualFull(-1);
        }

        // Placed after the try/catch so that a VersaoConfiguracao is published even when parsing
        // failed.
        ConfiguracoesService.getInstance().setVersao(this.versaoConfiguracao);
    }

}
