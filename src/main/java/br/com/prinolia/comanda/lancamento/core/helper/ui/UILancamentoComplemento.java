/*
 * Opens the complement dialog fragment for an order item, passing the item and the fraction being
 * added through AddProdutoHelper.createIntent, and sends whatever the fragment launches to
 * AddProdutoService.adicionar.
 */
package br.com.prinolia.comanda.lancamento.core.helper.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.lancamento.core.complemento.ProdutoComplementoDialogFragment;
import br.com.prinolia.comanda.lancamento.core.helper.helper.AddProdutoHelper;

import com.welmeren.comanda.domain.lancamento.core.service.AddProdutoService;
import com.welmeren.comanda.domain.lancamento.pedido.entity.ItemPedido;

/**
 * Classe de UI para lançamento de complemento
 */
public class UILancamentoComplemento {

    /**
     * Método responsável por mostrar o diálogo de complemento
     *
     * @param baseActivity
     */
    public void show(BaseActivity baseActivity, AddProdutoService addProdutoHelper, ItemPedido itemPedido, double fracaoAdicionando) {
        FragmentTransaction fT = baseActivity.getSupportFragmentManager().beginTransaction();
        Fragment prev = baseActivity.getSupportFragmentManager().findFragmentByTag("ProdutoComplementoDialogFragment");

        // Prevents stacking: a new fragment is shown only when no fragment with this tag exists or
        // the existing one is not visible, so a second tap while the dialog is up opens nothing.
        if (prev == null || !prev.isVisible()) {
            ProdutoComplementoDialogFragment dialogFragment = ProdutoComplementoDialogFragment.newInstance(AddProdutoHelper.createIntent(itemPedido, fracaoAdicionando, false));
            // The fragment's launch result goes straight to the service's adicionar.
            dialogFragment.setOnLancamentoListener(addProdutoHelper::adicionar);

            dialogFragment.show(fT, "ProdutoComplementoDialogFragment");
        }
    }
}
