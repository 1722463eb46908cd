/*
 * Pairs a view that receives a list of Setor with a presenter that fetches the sectors for a
 * profile code and hands them to that view.
 */
package br.com.prinolia.comanda.seguranca.login.setor;

import br.com.prinolia.comanda.core.base.PresenterContract;
import br.com.prinolia.comanda.core.base.ViewContract;

import com.welmeren.comanda.domain.lancamento.setor.entity.Setor;

import java.util.List;

public interface SetorContract
{
    interface View extends ViewContract
    {
        void setores( List<Setor> setores );
    }

    interface Presenter extends PresenterContract
    {
        void setores( String codigoPerfil );
    }
}
