/*
 * Keeps a local backup of TEF card payments as one JSON array stored in preferences under a single
 * key. Every change follows the same cycle: recuperarTodosPagamentos reads and parses the whole
 * list, the method edits it in memory, and salvarPagamentos rewrites the whole value.
 * salvarPagamento replaces an entry by id, recuperarPagamentos merges stored entries for one order
 * into a caller's list, and the remaining methods filter entries out by id, by order or by age.
 */
package br.com.prinolia.comanda.pagamento.core;

import br.com.prinolia.comanda.core.base.utils.PreferencesUtil;

import com.welmeren.comanda.domain.pagamento.core.entity.Pagamento;
import com.welmeren.comanda.domain.pagamento.core.entity.StatusPagamento;
import com.welmeren.comanda.infra.core.base.converter.JsonConverterLegado;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class BackupPagamentoTef {

    /**
     * Preferences key for the serialized list; every method reads and writes this one entry.
     */
    private static final String LISTA_PAGAMENTOS_TEF = "pagamentos_backup";

    /**
     * Upsert: the earlier entries with this id are removed and persisted first, so saving the same
     * payment twice leaves one stored copy, the newest, at the end of the list.
     */
    public void salvarPagamento(Pagamento pagamento) {
        this.removerPagamento(pagamento);

        // Reads again because removerPagamento has already written the filtered list.
        List<Pagamento> pagamentos = this.recuperarTodosPagamentos();

        pagamentos.add(pagamento);

        this.salvarPagamentos(pagamentos);
    }

    private void salvarPagamentos(List<Pagamento> pagamentos) {
        PreferencesUtil.putString(LISTA_PAGAMENTOS_TEF, JsonConverterLegado.getInstance().toJson(pagamentos));
    }

    /**
     * Merges the stored payments whose order id, as a string, equals tag into data, which is
     * changed in place and returned. A caller entry with the same id is replaced only while its
     * server status is neither PAGO nor CANCELADO. Otherwise the stored copy is added next to it,
     * so if data holds payment X as PAGO and the backup also holds X, data ends with two X
     * entries.
     */
    public List<Pagamento> recuperarPagamentos(List<Pagamento> data, String tag){
        for (Pagamento pagamento : this.recuperarTodosPagamentos()) {
            if(pagamento.getIdPedido().toString().equals(tag)) {
                Pagamento tempPagamento = new Pagamento();
                boolean isInList = false;
                for (Pagamento pag : data) {
                    if (pagamento.getId() == pag.getId() && pag.getStatusPagamentoServidorPdv() != StatusPagamento.PAGO && pag.getStatusPagamentoServidorPdv() != StatusPagamento.CANCELADO) {
                        tempPagamento = pag;
                        isInList = true;
                    }
                }

                // tempPagamento points at a caller entry only when isInList is true, so the
                // placeholder new Pagamento() is never removed.
                if(isInList)
                    data.remove(tempPagamento);

                data.add(pagamento);
            }
        }

        return data;
    }

    /**
     * Returns an empty mutable list when the key is missing, empty or unparsable; errors are
     * printed and swallowed, so readers never get an exception.
     */
    private List<Pagamento> recuperarTodosPagamentos() {
        List<Pagamento> pagamentos = new ArrayList<>();
        try {
            String pagementosJson = PreferencesUtil.getString(LISTA_PAGAMENTOS_TEF, "");

            if (!pagementosJson.equals("")) {
                pagamentos = JsonConverterLegado.getInstance()
                        .toList(pagementosJson, Pagamento.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pagamentos;
    }

    public void removerPagamento(Pagamento pagamento) {
        List<Pagamento> pagamentos = this.recuperarTodosPagamentos();

        // Removes from a copy so the list being iterated is not modified during the loop, which
        // would throw ConcurrentModificationException.
        List<Pagamento> pagamentosNovaLista = new ArrayList<>(pagamentos);
        for (Pagamento pag : pagamentos) {
            if (pag.getId() == pagamento.getId())
                pagamentosNovaLista.remove(pag);
        }

        this.salvarPagamentos(pagamentosNovaLista);
    }

    void removerPagamentosPedido(UUID idPedido) {
        List<Pagamento> pagamentos = this.recuperarTodosPagamentos();

        List<Pagamento> pagamentosNovaLista = new ArrayList<>(pagamentos);
        for (Pagamento pag : pagamentos) {
            if (pag.getIdPedido().equals(idPedido))
                pagamentosNovaLista.remove(pag);
        }

        this.salvarPagamentos(pagamentosNovaLista);
    }

    /**
     * Keeps payments dated at or after three days before now. Example: at noon on the 10th the
     * limit is noon on the 7th, so a payment from 13:00 on the 7th is kept and one from 11:00 is
     * dropped. Any exception, such as Date.after receiving a null dataHora, leaves the stored list
     * unchanged.
     */
    public void deletarPagamentosAntigos(){
        try {
            List<Pagamento> data = this.recuperarTodosPagamentos();

            List<Pagamento> dataNew = new ArrayList<>();
            for (Pagamento pagamento : data) {
                Calendar calendario = Calendar.getInstance();
                calendario.add(Calendar.DATE, -3);
                Date limite = calendario.getTime();

                if(!limite.after(pagamento.getDataHora()))
                    dataNew.add(pagamento);
            }

            this.salvarPagamentos(dataNew);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
}
