/*
 * Drives the printer setup dialog: it turns Bluetooth on, reconnects to the printer saved on the
 * terminal, lets the user pick a model and connect or disconnect, and prints a self-test page.
 * Connection work is delegated to the ImpressoraDevice base class, which reports back through the
 * overridden callbacks that switch the dialog between connected and disconnected states. When the
 * dialog closes, the connected printer name, or a blank, is saved to the terminal and the settings
 * activity is told to refresh.
 */
package br.com.prinolia.comanda.configuracoes.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.confImpressora.ImpressoraDevice;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.integracoes.core.Terminal;

import com.datecs.api.printer.Printer;
import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;

import java.io.IOException;

public class ConfiguracoesBluetooth extends ImpressoraDevice {

    private Button mBtBluetoothOnOff;
    private Button mBtImprimirPaginaTeste;
    private Spinner mSpModeloImpressora;
    private TextView mTvStatus;
    private ITerminal terminal;

    /**
     * A single space marks that no model is connected; it is reset to this value on disconnect and
     * on the off state.
     */
    private String mModeloImpressora = " ";

    ConfiguracoesBluetooth(BaseActivity activity) {
        super(activity);
    }

    /**
     * Must run on a ConfiguracoesActivity, because the close button casts the activity to that
     * type to refresh its settings.
     */
    void configurarImpressoraDialog() {
        terminal = new Terminal(getActivity());

        Dialog d = new Dialog(getActivity());
        getActivity().configurarLayoutDialog(d);

        d.setContentView(R.layout.dialog_conf_impressora);

        mBtBluetoothOnOff = (Button) d.findViewById(R.id.btBluetooth);
        mTvStatus = (TextView) d.findViewById(R.id.tvStatus);
        mBtImprimirPaginaTeste = (Button) d.findViewById(R.id.btTestarImpressora);
        Button mBtFechar = (Button) d.findViewById(R.id.btCancelar);
        mSpModeloImpressora = (Spinner) d.findViewById(R.id.spModeloImpressora);

        d.setCancelable(false);

        mBtBluetoothOnOff.setOnClickListener(v -> localizarImpressora());

        mBtImprimirPaginaTeste.setOnClickListener(v -> printSelfTest());

        mBtFechar.setOnClickListener(v -> {
            closeActiveConnection();
            d.dismiss();

            // The status label text is the only record of connection state, so the saved printer
            // name is the selected one only when the label shows the connected message.
            String nomeImpressora = mTvStatus.getText().equals(getActivity().getString(R.string.msg_status_conectada)) ? getImpressoraSelecionada() : " ";
            terminal.setImpressora(nomeImpressora);

            ((ConfiguracoesActivity) getActivity()).atualizarConfiguracoes();
        });
        d.show();
        // Stops the loading started by ConfiguracoesActivity before the dialog appeared;
        // validarBluetooth then starts a new one.
        ComandaLoading.stopLoading(getActivity());

        validarBluetooth();
    }

    private void validarBluetooth() {
        ComandaLoading.displayLoading(getActivity(), "Validando impressora...");
        ativarBluetooth(1);
    }

    @Override
    public void retornoBluetoothAtivado() {
        // A saved printer is reconnected only if it maps to a known spinner position; otherwise
        // the loading is stopped and the user must choose a model.
        ComandaLoading.displayLoading(getActivity(), "Procurando impressora bluetooth...");

        if (terminal.isImpressaoBluetooth()) {
            setImpressoraSelecionada(terminal.getNomeImpressora());

            if ((this.obterImpressora(getImpressoraSelecionada())) > 0) {
                mSpModeloImpressora.setSelection(this.obterImpressora(getImpressoraSelecionada()));
                conectar();
            } else {
                ComandaLoading.stopLoading(getActivity());
            }
        } else
            ComandaLoading.stopLoading(getActivity());
    }

    private void localizarImpressora() {

        // Bluetooth is activated only after a model is chosen, because the chosen model name
        // becomes the selected printer that the connection uses.
        if (verificaModeloImpressora()) {
            ativarBluetooth(2);
            return;
        }

        this.toast(getActivity().getString(R.string.labelSelecioneImpressora));
    }

    @Override
    public void retornoBluetoothConectar() {
        // The button toggles: with the status showing connected it disconnects, otherwise it
        // connects.
        if (mTvStatus.getText().equals(getActivity().getString(R.string.msg_status_conectada))) {
            desconectar();
        } else {
            conectar();
        }
    }

    /**
     * Clears the selected printer and the terminal's saved printer to a blank before resetting the
     * dialog, so closing afterwards saves no printer.
     */
    private void desconectar() {
        mModeloImpressora = " ";
        unPairDevice();
        setImpressoraSelecionada(mModeloImpressora);
        terminal.setImpressora(mModeloImpressora);
        settingsDialogBluetootthOff();
    }

    @Override
    public void settingsBluetoothOn() {
        mBtBluetoothOnOff.setBackgroundResource(R.drawable.bluetooth_on);
        mBtImprimirPaginaTeste.setEnabled(true);
        mTvStatus.setText(getActivity().getString(R.string.msg_status_conectada));
        mSpModeloImpressora.setSelection(obterImpressora(getImpressoraSelecionada()));
        // The model spinner is locked while connected and unlocked again by
        // settingsDialogBluetootthOff.
        mSpModeloImpressora.setEnabled(false);
        mModeloImpressora = getImpressoraSelecionada();
        setImpressaoEmAndamento(false);
        ComandaLoading.stopLoading(getActivity());
    }

    private void conectar() {
        ComandaLoading.displayLoading(getActivity(), "Procurando Impressora…");
        startPrinterBluetooth();
    }

    /**
     * Maps a model name to its spinner position, ignoring case: "DPP-250" gives 1, "DPP-350" gives
     * 2, anything else gives 0, which means no model chosen.
     */
    private int obterImpressora(String impressoraSelecionada) {
        if (impressoraSelecionada.equalsIgnoreCase("DPP-250"))
            return 1;
        else if (impressoraSelecionada.equalsIgnoreCase("DPP-350"))
            return 2;
        else
            return 0;
    }

    private interface PrinterRunnable {
        void run(ProgressDialog dialog, Printer printer) throws IOException;
    }

    /**
     * Runs the task synchronously on the calling thread with the base class printer, behind a
     * non-cancelable progress dialog that the finally block always dismisses.
     */
    private void runTask(PrinterRunnable r) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(getActivity().getString(R.string.title_please_wait));
        dialog.setMessage(getActivity().getString(R.string.msg_printing_self_test));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        try {
            r.run(dialog, mPrinter);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            getActivity().finish();
        } finally {
            dialog.dismiss();
        }
    }

    private void printSelfTest() {
        runTask((progress, printer) -> {
            printer.printSelfTest();
            printer.flush();
            // The success toast is shown only if the self-test and flush both returned without
            // throwing.
            this.toast(getActivity().getString(R.string.msg_teste_impresso_com_sucesso));
        });
    }

    private void settingsDialogBluetootthOff() {
        mBtBluetoothOnOff.setBackgroundResource(R.drawable.ic_bluetooth_off);
        mTvStatus.setText(getActivity().getString(R.string.msg_status_desconectada));
        mBtImprimirPaginaTeste.setEnabled(false);
        mSpModeloImpressora.setEnabled(true);
        mSpModeloImpressora.setSelection(0);
        mModeloImpressora = " ";
    }

    private boolean verificaModeloImpressora() {
        if (mSpModeloImpressora.getSelectedItemPosition() != 0) {
            // Takes the second space-separated word of the spinner text, so an item text such as
            // "Printer DPP-350" yields "DPP-350"; the text must contain a space, or index 1
            // throws.
            setImpressoraSelecionada(mSpModeloImpressora.getSelectedItem().toString().split(" ")[1]);
            return true;
        }

        return false;
    }
}
