/*
 * Main screen where a drawer, a bottom navigation bar and the action bar all drive one
 * NavController. onCreate fills the drawer header with the operator and POS names, then hides or
 * relabels the atendimento and mapa items from the ConfiguracoesService system flags. Drawer items
 * that open other activities or the logoff dialog are handled in navigationItemSelected, and any
 * other item is forwarded to the NavController. Back presses close the drawer, then return to the
 * home tab, then ask to log off. onStart releases a pending table through AppHelper, and onDestroy
 * unbinds the layout and clears fragments.
 */
package br.com.prinolia.comanda.core.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesActivity;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.contato.FaleConoscoActivity;
import br.com.prinolia.comanda.core.sobre.SobreActivity;
import br.com.prinolia.comanda.databinding.ActivityMainBinding;
import br.com.prinolia.comanda.integracoes.pagamento.DadosTransacao;
import br.com.prinolia.comanda.legado.ServicoIntegracaoLegado;
import br.com.prinolia.comanda.legado.api.temp.Implemetation;
import br.com.prinolia.comanda.seguranca.login.LoginActivity;
import br.com.prinolia.comanda.seguranca.privacidade.PoliticaPrivacidadeActivity;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate and nulled in onDestroy, so it must not be touched after destruction.
     */
    private ActivityMainBinding binding;
    private MainViewModel viewModel;

    private NavController navController;
    /**
     * Built in onCreate and reused by onSupportNavigateUp so that both use the same top-level
     * destinations.
     */
    private AppBarConfiguration appBarConfiguration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        viewModel = new ViewModelProvider(this).get(MainViewModel.class);

        setSupportActionBar(binding.toolbar);

        // These four destinations count as top level, so the toolbar shows the drawer icon instead
        // of an Up arrow there; setOpenableLayout lets that icon open the drawer.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_main_home, R.id.navigation_main_atendimento, R.id.navigation_main_mapa, R.id.navigation_main_mensagem)
                .setOpenableLayout(binding.drawerLayout)
                .build();

        // Looked up after setContentView, because the nav host fragment only exists once the
        // layout is inflated.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        // Menu item ids equal destination ids, which is how NavigationUI maps each item in both
        // menus to a destination.
        NavigationUI.setupWithNavController(binding.navigationViewActivityMainDrawer, navController);
        NavigationUI.setupWithNavController(binding.bottomNavigationViewActivityMain, navController);

        //Set nome operador e POS
        View headerView = binding.navigationViewActivityMainDrawer.getHeaderView(0);
        ((TextView) headerView.findViewById(R.id.text_view_activity_main_operador)).setText(ConfiguracoesService.getInstance().getFuncionario().getNomeFuncionario());
        ((TextView) headerView.findViewById(R.id.text_view_activity_main_pos)).setText(DadosTransacao.INTEGRACAO.getNome());

//         region Menu botões mapa componente bottom navigation e drawer

        if(ServicoIntegracaoLegado.getInstance().manterCompatibilidade22803Atendimento() || !ConfiguracoesService.getInstance().getSistema().isModuloAtendimento()){
            // The item is hidden in both menus, so neither one can reach this destination.
            binding.navigationViewActivityMainDrawer.getMenu().findItem(R.id.navigation_main_atendimento).setVisible(false);
            binding.bottomNavigationViewActivityMain.getMenu().findItem(R.id.navigation_main_atendimento).setVisible(false);
        }

        //Controle menu fragmento mapa
        if (ConfiguracoesService.getInstance().getSistema().isModuloCartao() || ConfiguracoesService.getInstance().getSistema().isModuloCartaoEntregarNaMesa()){
            // Card modules win: if a card flag is set, mapa becomes the card list even when mesa
            // or cadeira is also enabled. Otherwise mesa or cadeira makes it the table map, and
            // with none of these flags set the item is hidden in both menus.
            binding.bottomNavigationViewActivityMain.getMenu().findItem(R.id.navigation_main_mapa).setIcon(R.drawable.ic_mapa_cartao);
            binding.navigationViewActivityMainDrawer.getMenu().findItem(R.id.navigation_main_mapa).setIcon(R.drawable.ic_mapa_cartao);
            binding.bottomNavigationViewActivityMain.getMenu().findItem(R.id.navigation_main_mapa).setTitle(R.string.cartoes);
            binding.navigationViewActivityMainDrawer.getMenu().findItem(R.id.navigation_main_mapa).setTitle(R.string.cartoes);

        } else if(ConfiguracoesService.getInstance().getSistema().isModuloMesa() || ConfiguracoesService.getInstance().getSistema().isModuloCadeira()){
            binding.navigationViewActivityMainDrawer.getMenu().findItem(R.id.navigation_main_mapa).setIcon(R.drawable.ic_mesa);
            binding.bottomNavigationViewActivityMain.getMenu().findItem(R.id.navigation_main_mapa).setIcon(R.drawable.ic_mesa);
            binding.navigationViewActivityMainDrawer.getMenu().findItem(R.id.navigation_main_mapa).setTitle(R.string.mesas);
            binding.bottomNavigationViewActivityMain.getMenu().findItem(R.id.navigation_main_mapa).setTitle(R.string.mesas);

        } else {
            binding.navigationViewActivityMainDrawer.getMenu().findItem(R.id.navigation_main_mapa).setVisible(false);
            binding.bottomNavigationViewActivityMain.getMenu().findItem(R.id.navigation_main_mapa).setVisible(false);
        }
        //endregion

        //region Itens Menu navigation drawer

        binding.navigationViewActivityMainDrawer.setNavigationItemSelectedListener(item -> {
            binding.drawerLayout.closeDrawers();

            // This listener replaces the one installed by setupWithNavController on the drawer,
            // which is why navigationItemSelected has to forward unhandled items to NavigationUI
            // itself.
            return navigationItemSelected(item);
        });

        // Dismisses the loading indicator once the screen and menus are ready.
        ComandaLoading.stopLoading(this);
        //endregion
    }

    /**
     * Items that open activities or dialogs return false, so the drawer does not mark them as
     * selected. Items not matched here are passed to NavigationUI, and its result decides whether
     * they are selected.
     */
    private boolean navigationItemSelected(MenuItem item){

        int itemId = item.getItemId();

        if (itemId == R.id.navigation_main_politica){ //Política de privacidade
            politicaPrivacidade();

        }else if(itemId == R.id.navigation_main_contato){ //Fale Conosco
            faleConosco();

        } else if(itemId == R.id.navigation_main_sobre){ //Sobre
            sobre();

        } else if(itemId == R.id.navigation_main_logoff){ //Logoff
            logoff();

        } else if(itemId == R.id.navigation_main_configuracoes){
            // Only operators with advanced-configuration permission reach ConfiguracoesActivity;
            // everyone else gets a warning message instead.
            if (ConfiguracoesService.getInstance().getFuncionario().getPermissoes().isConfiguracoesAvancadasAcesso()) {
                Intent intent = new Intent(this, ConfiguracoesActivity.class);
                startActivity(intent);
            } else {
                ComandaMessage.displayMessage(this, "Operador sem permissão.", "Este operador não tem permissão para modificar configurações. Delegue permissão ao operador atual para efetuar esta operação.", TipoMensagem.WARNING, true);
            }
        } else {
            return NavigationUI.onNavDestinationSelected(item, navController);
        }

        return false;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main);
        // Falls back to super when NavigationUI neither pops the stack nor opens the drawer.
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    @Override
    public void onBackPressed() {
        // Each back press does one step. With the drawer open it only closes the drawer. With the
        // drawer closed on the mapa tab it switches to home. On home it shows the logoff dialog
        // instead of leaving the activity.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if(binding.bottomNavigationViewActivityMain.getSelectedItemId() != R.id.navigation_main_home){
            binding.bottomNavigationViewActivityMain.setSelectedItemId(R.id.navigation_main_home);
        } else {
            this.logoff();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A table number that is neither empty nor "0" means a table is waiting to be released, so
        // it is checked on every onStart, including when returning from other screens.
        if (!AppHelper.getInstance().getNumMesaLiberar().isEmpty() && !AppHelper.getInstance().getNumMesaLiberar().equals("0")){
            Implemetation.getDebitoTecnicoService().liberarMesa(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check lets onDestroy run even if binding was never set; clearing it drops the
        // references to the views.
        if (binding != null){
            binding.unbind();
            binding = null;
        }

        // Runs after super.onDestroy; any exception raised by the fragment manager at this point
        // is swallowed inside clearFragments.
        clearFragments();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Removes every non-null fragment in one transaction, pops the back stack entry by entry, then
     * queues one more pop. Any exception stops the cleanup without being reported.
     */
    private void clearFragments(){
        try {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            for (Fragment fragment : fragments){
                if (fragment != null) ft.remove(fragment);
            }
            ft.commit();

            // The count is read once before the loop, so with 3 entries exactly 3 immediate pops
            // run.
            int backStackEntriesCount = getSupportFragmentManager().getBackStackEntryCount();

            if (backStackEntriesCount > 0) {
                for (int i = 0; i < backStackEntriesCount; i++) {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }

            fm.popBackStack();
        } catch (Exception e){
        }
    }

    /**
     * Returns the fragment with the tag only if it is visible. A fragment found but not visible
     * gives null, and a missing fragment gives null from the second lookup.
     */
    private Fragment getDialog(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        if(fragment == null || fragment.isVisible()){
            fragment = getSupportFragmentManager().findFragmentByTag(tag);
        } else {
            fragment = null;
        }

        return fragment;
    }

    private void faleConosco() {
        Intent intent = new Intent(this, FaleConoscoActivity.class);
        startActivity(intent);
    }

    private void politicaPrivacidade() {
        Intent intent = new Intent(this, PoliticaPrivacidadeActivity.class);
        startActivity(intent);
    }

    private void sobre() {
        Intent intent = new Intent(this, SobreActivity.class);
        startActivity(intent);
    }

    /**
     * Inflates a confirm dialog from a layout. Cancel only dismisses it, while confirm opens
     * LoginActivity and finishes this activity. Errors are logged and shown through mensagemErro.
     */
    private void logoff() {
        try{

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(R.layout.dialog_deseja_sair, null, false);
            builder.setView(view);
            AlertDialog dialog = builder.create();

            view.findViewById(R.id.button_dialog_deseja_sair_cancelar).setOnClickListener(v -> dialog.dismiss());
            view.findViewById(R.id.button_dialog_deseja_sair_selecionar).setOnClickListener(v -> {
                dialog.dismiss();
                startActivity(new Intent(this, LoginActivity.class));
                // Finishing here keeps the main screen off the back stack, so back from login
                // cannot return to it.
                finish();
            });

            dialog.show();
            closeLoading();

        }catch(Exception e){
            Log.e("Dialog", "logoff: "+ e.getMessage());
            mensagemErro("Erro logoff", e.getMessage());
        }
    }
}
