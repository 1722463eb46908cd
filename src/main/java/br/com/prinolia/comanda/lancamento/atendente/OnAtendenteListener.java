package br.com.prinolia.comanda.lancamento.atendente;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;

/**
 * Interface responsável por ouvir as interações na tela de Atendente.
 */
public interface OnAtendenteListener {
    /**
     * Both are called just before the dialog dismisses itself.
     */
    void cancelarOperacao();

    void atendenteSelecionado(Funcionario atendenteSelecionado);
}
