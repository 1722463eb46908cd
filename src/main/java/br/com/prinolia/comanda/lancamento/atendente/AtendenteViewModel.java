/*
 * Supplies the attendant dialog's list: obterAtendente reads every employee from
 * FuncionarioService and returns a new list holding all but those with code 9999.
 */
package br.com.prinolia.comanda.lancamento.atendente;

import br.com.prinolia.comanda.core.base.BaseViewModel;

import com.welmeren.comanda.domain.core.funcionario.entity.Funcionario;
import com.welmeren.comanda.domain.core.funcionario.service.FuncionarioService;

import java.util.ArrayList;
import java.util.List;

public class AtendenteViewModel extends BaseViewModel {

    public AtendenteViewModel() {

    }

    public List<Funcionario> obterAtendente() {
        List<Funcionario> result = new ArrayList<>();
        List<Funcionario> funcionarios = FuncionarioService.getInstance().getFuncionarios();
        for (Funcionario funcionario : funcionarios) {
            // Only code 9999 is dropped, e.g. codes [1, 9999, 5] yield [1, 5].
            if (funcionario.getCodigoFuncionario() != 9999L) {
                result.add(funcionario);
            }
        }

        return result;
    }
}
