/*
 * Builds the GET request that finishes receiving payment for a table. The value of
 * cadeirasSelecionadas chooses between the caller's action and the fixed action
 * FinalizarRecebimentoComanda. The two branches otherwise send the same collector, GUID, mode and
 * cpf fields.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class FinalizarRecebimentoComandaOp extends BaseServlet {


    public FinalizarRecebimentoComandaOp(String endereco, String numeroMesa, String cadeirasSelecionadas, String cpf, String action) {
        super (endereco, "GET");

        // True only when cadeirasSelecionadas is exactly one space; a null value throws. In that
        // case the caller's action is used. Any other chair text, such as "1;3", takes the else
        // branch with the fixed action.
        if ( (cadeirasSelecionadas.equals(" ")) && (cadeirasSelecionadas.equals(" ")) ) {
            addParametro("action",      action);
            addParametro("numeroMesa",  numeroMesa);
            addParametro("coletor",     String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
            addParametro("guid",             ConfiguracoesService.getInstance().getColetor().getGuid().toString());
            addParametro("modo",        ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
            addParametro("cadeirasSelecionadas", " ");
            // Slashes become semicolons; for example, "a/b" is sent as "a;b". cpf must not be
            // null.
            addParametro("cpf", cpf.replace("/", ";"));
        } else {
            addParametro("action",      "FinalizarRecebimentoComanda");
            addParametro("numeroMesa",  numeroMesa);
            addParametro("coletor",     String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
            addParametro("guid",             ConfiguracoesService.getInstance().getColetor().getGuid().toString());
            addParametro("modo",        ConfiguracoesService.getInstance().getLancamento().getModoOperacao());
            // In this branch the chair selection is forwarded exactly as given.
            addParametro("cadeirasSelecionadas", cadeirasSelecionadas);
            addParametro("cpf", cpf.replace("/", ";"));
        }

    }

}
