/*
 * Builds a GET request with action Login, sending the employee code and password along with the
 * device GUID and collector code from the configuration.
 */
package br.com.prinolia.comanda.legado.api.servlet.operations;

import android.content.Context;

import br.com.prinolia.comanda.legado.api.servlet.BaseServlet;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;

public class LoginOp extends BaseServlet {

    public LoginOp (Context context, String endereco, String codFuncionario, String senha) {
        super (endereco, "GET");

        addParametro("action",      "Login");
        addParametro("guid",         ConfiguracoesService.getInstance().getColetor().getGuid().toString());
        // The key is sent exactly as spelled here, so the receiving side must read that same name.
        addParametro("codFuncinario",       String.valueOf(codFuncionario));
        addParametro("senha",       senha);
        addParametro("coletor",     String.valueOf(ConfiguracoesService.getInstance().getColetor().getCodigo()));
    }

}
