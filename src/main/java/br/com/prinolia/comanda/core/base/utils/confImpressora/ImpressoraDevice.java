/*
 * Prints pre-bill text either through a print-service helper or through a printer reached over
 * Bluetooth or TCP with the printer protocol library. For Bluetooth terminals, finalizarPedido or
 * imprimirConta stores the printer name and calls startPrinterBluetooth. That call is guarded by
 * the shared in-progress flag and goes on through ativarBluetooth(3) and verificarPareado, then
 * either a bonded-device lookup or a discovery broadcast receiver, then concluirPesquisa and a
 * background RFCOMM connect. initPrinter builds the static printer and hands off to
 * concluirPareamento(false), which runs gerarPreConta. Other terminals skip the connection and go
 * straight to gerarPreConta or, through imprimirTexto, to the service helper, whose result arrives
 * in the observer registered by the constructor. Failures end in dialogs whose buttons clear the
 * flag and usually offer a retry.
 */
package br.com.prinolia.comanda.core.base.utils.confImpressora;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.configuracoes.core.BluetoothThread;
import br.com.prinolia.comanda.configuracoes.core.ConfiguracoesActivity;
import br.com.prinolia.comanda.conta.core.ContaActivity;
import br.com.prinolia.comanda.conta.core.conferencia.ImpressaoHelper;
import br.com.prinolia.comanda.core.base.BaseActivity;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.core.base.view.alert.loading.ComandaLoading;
import br.com.prinolia.comanda.core.base.view.alert.message.ComandaMessage;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;
import br.com.prinolia.comanda.core.base.view.alert.toast.ComandaToast;
import br.com.prinolia.comanda.integracoes.impressao.ImpressaoServiceHelper;
import br.com.prinolia.comanda.legado.ui.menu.SubmenuAntigoActivity;

import com.datecs.api.emsr.EMSR;
import com.datecs.api.printer.Printer;
import com.datecs.api.printer.ProtocolAdapter;
import com.datecs.api.rfid.RC663;
import com.datecs.api.universalreader.UniversalReader;
import com.welmeren.comanda.domain.configuracoes.core.interfaces.ITerminal;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Set;
import java.util.UUID;

public class ImpressoraDevice {

    /**
     * Used when the network address has no ":port" part or when its port part does not parse as an
     * integer.
     */
    private static final int DEFAULT_NETWORK_PORT = 9100;

    /**
     * Static, so a printer built by initPrinter on one instance is what runTask passes to actions
     * on every instance, and imprimirTexto only checks it for null.
     */
    public static Printer mPrinter;

    /**
     * Used for dialogs, loading overlays, UI-thread posting and receiver registration, and as the
     * lifecycle owner of the service helper's observer.
     */
    private BaseActivity activity;
    private Socket mNetSocket;
    private BluetoothSocket mBtSocket;
    private PrinterServer mPrinterServer;
    private EMSR mEMSR;
    private ProtocolAdapter mProtocolAdapter;
    private RC663 mRC663;
    private BluetoothAdapter mBtAdapter;

    /**
     * Filled by isPrinterPaired or by the discovery receiver. While it is empty or blank,
     * concluirPareamento(boolean) shows the "printer not found" retry dialog instead of printing.
     */
    private String mAddressBluetooth = "";
    /**
     * Device names are compared against this with equals, so the match is exact and
     * case-sensitive.
     */
    private String impressoraSelecionada = "";
    private ImpressaoServiceHelper cupomImpressaoHelper = new ImpressaoServiceHelper();
    /**
     * Set only by imprimirConta; while non-null, gerarPreConta uses it before any of the
     * activity-specific branches.
     */
    private ImpressaoHelper impressaoHelper;
    private OnImpressaoListener impressaoListener;
    private ITerminal terminal;
    /**
     * Created only by waitConnectionBluetooth; imprimirBluetooth and closeConnectionBluetooth
     * dereference it, so they need that call first.
     */
    private BluetoothThread bluetoothThread;
    /**
     * Shared by every instance: once set, startPrinterBluetooth on any instance returns at once
     * until a dialog listener, a failure path, a finished Bluetooth print or a connection made on
     * the settings screen sets it back to false.
     */
    private static boolean impressaoEmAndamento;


    private boolean flagPrint;

    public String getAddressBluetooth() {
        return mAddressBluetooth;
    }

    public void setAddressBluetooth(String mAddressBluetooth) {
        this.mAddressBluetooth = mAddressBluetooth;
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public void setActivity(BaseActivity activity) {
        this.activity = activity;
    }


    /**
     * Registers an observer on the service helper with the activity as lifecycle owner, so results
     * of cupomImpressaoHelper.imprimir come back here rather than to the caller. clear() is called
     * on the resource after each handled outcome. Statuses other than SUCCESS and EXCEPTION are
     * ignored.
     */
    public ImpressoraDevice(BaseActivity activity) {
        setActivity(activity);
        cupomImpressaoHelper.observerImpressaoTexto().observe(activity, resource -> {
            if (resource != null) {
                switch (resource.getStatus()) {
                    case SUCCESS:
                        ComandaLoading.stopLoading(getActivity());
                        // getImpressaoListener falls back to a listener that only stops loading
                        // when none was set.
                        getImpressaoListener().sucesso();
                        resource.clear();
                        break;
                    case EXCEPTION:
                        // On failure the user can retry. SIM resends the same payload through the
                        // helper, so its result comes back into this observer. NÃO still reports
                        // success, so the caller carries on without a printout.
                        ComandaMessage.getDialog(getActivity(), TipoMensagem.ERROR, false)
                                .setTitleText("Erro impressão")
                                .setMessageText(ComandaMessage.getMessage(resource.getErrors()) + "\n Deseja tentar novamente?")
                                .setPositiveListener("SIM", dialog -> {
                                    setImpressaoEmAndamento(false);
                                    if (resource.getData() != null) {
                                        cupomImpressaoHelper.imprimir(getActivity(), resource.getData().getData());
                                        resource.clear();
                                    }
                                    dialog.dismiss();
                                })
                                .setNegativeListener("NÃO", dialog -> {
                                    setImpressaoEmAndamento(false);
                                    dialog.dismiss();
                                    getImpressaoListener().sucesso();
                                    resource.clear();
                                })
                                .show();
                        // Runs right after the dialog is shown, not when it is dismissed.
                        ComandaLoading.stopLoading(getActivity());
                        break;
                }
            }
        });
    }

    /**
     * Routes one text print. A Bluetooth terminal with pre-bill printing enabled prints directly,
     * but only if the adapter is on and the static printer already exists, because no connection
     * is opened here. Other terminals with pre-bill printing enabled go through the service
     * helper. Every other case shows an error dialog. mBtAdapter is only set by other methods, so
     * on an instance that has not called them the Bluetooth branch shows the error.
     */
    public void imprimirTexto(OnImpressaoListener listener, ITerminal terminal, String conferenciaTexto) {
        setImpressaoListener(listener);
        if (terminal.isImpressaoBluetooth() && AppHelper.getInstance().isImprimirPreConta()) {
            if (mBtAdapter != null && mBtAdapter.isEnabled() && mPrinter != null) {
                printBluetooth(conferenciaTexto);
            } else {
                mensagemErroPareamento(activity, "Não foi possivel realizar a impressão.\n\nO bluetooth do dispositivo esta desabilitado!\n\nDesabilite a impressão via bluetooth nas configurações da comanda, ou efetue o pareamento e tente novamente!");
            }
        } else {
            if (AppHelper.getInstance().isImprimirPreConta()) {
                printDevice(activity, conferenciaTexto);
            } else {
                mensagemErroPareamento(activity, "Impressão da pré-conta esta desabilitada!\n\nNão possivel realizar a impressão.");
            }
        }
    }

    /**
     * Shows loading, then connects on a worker thread. If the RFCOMM connect fails, the socket is
     * closed and waitForConnection starts a PrinterServer as a fallback. If initPrinter fails, the
     * socket is closed and a retry dialog is shown.
     */
    public void establishBluetoothConnection(final String address) {
        ComandaLoading.displayLoading(getActivity(), "Estabelecendo conexão bluetooth...");
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        new Thread(() -> {
            // A discovery still running on the adapter slows down the connect that follows.
            adapter.cancelDiscovery();

            // Init and connect socket
            UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
            BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(address);

            InputStream inputStream = null;
            OutputStream outputStream = null;
            BluetoothSocket socket = null;

            try {
                socket = bluetoothDevice.createRfcommSocketToServiceRecord(uuid);
                socket.connect();

                // The field is set only after connect succeeds, so closeBluetoothConnection never
                // sees a half-opened socket.
                mBtSocket = socket;
                inputStream = mBtSocket.getInputStream();
                outputStream = mBtSocket.getOutputStream();
            } catch (IOException e) {
                if (socket != null) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                    }
                }
                waitForConnection();
                return;
            }

            try {
                // Runs on this worker thread; on success initPrinter ends in
                // concluirPareamento(false), which leads on to printing.
                initPrinter(inputStream, outputStream);
            } catch (IOException e) {
                closeBluetoothConnection();
                concluirPareamento(e.getMessage(), TipoMensagem.ERROR, false);
            }
        }).start();
    }

    // Try to dispose previously paired printer.
    public void unPairDevice() {
        // Requires mBtAdapter to be set. For each bonded device with one of the two model names,
        // removeBond is called by reflection. An exception on one device shows a warning dialog,
        // and the loop moves on to the next device.
        Set<BluetoothDevice> pairedDevice = mBtAdapter.getBondedDevices();
        if (pairedDevice.size() > 0) {
            for (BluetoothDevice device : pairedDevice) {
                try {
                    // The first name is compared exactly and the second ignoring case. A null
                    // device name throws here, and the catch below handles it.
                    if (device.getName().equals("DPP-250") || device.getName().equalsIgnoreCase("DPP-350")) {
                        Method m = device.getClass().getMethod("removeBond", (Class[]) null);
                        m.invoke(device, (Object[]) null);
                    }
                } catch (Exception e) {
                    concluirPareamento(e.getMessage(), TipoMensagem.WARNING, false);
                }
            }
        }
    }

    // Create Printer server and wait for incoming connection.
    public void waitForConnection() {
        try {
            // The callback receives the accepted socket, keeps it in mNetSocket and initializes
            // the printer on its streams. If it fails, the socket is closed and an error dialog is
            // shown.
            mPrinterServer = new PrinterServer(networkSocket -> {
                mNetSocket = networkSocket;

                try {
                    initPrinter(mNetSocket.getInputStream(), mNetSocket.getOutputStream());
                } catch (IOException e1) {
                    closeNetworkConnection();
                    concluirPareamento(e1.getMessage(), TipoMensagem.ERROR, false);
                }
            });
        } catch (IOException e) {
            // Reached when the server itself cannot be created; matching devices are unpaired
            // before the error is shown.
            unPairDevice();
            concluirPareamento(e.getMessage(), TipoMensagem.ERROR, false);
        }
    }

    /**
     * Retry dialog for network connection failures. SIM calls startPrinterBluetooth, which returns
     * at once while the shared in-progress flag is still set.
     */
    public void mensagemAlertaPareamento(BaseActivity activity, String message) {
        ComandaMessage.getDialog(activity, TipoMensagem.WARNING, false)
                .setTitleText("Pareamento bluetooth")
                .setMessageText("Não foi possivel conectar com a impressora. \n" + message + "\n\nTentar novamente?")
                .setPositiveListener("SIM", dialog -> {
                    dialog.dismiss();
                    startPrinterBluetooth();
                })
                .setNegativeListener("NÃO", PromptDialog::dismiss)
                .show();
        ComandaLoading.stopLoading(activity);
    }

    // Connect to sever using network address.
    public void establishNetworkConnection(final String address, final BaseActivity activity) {
        ComandaLoading.displayLoading(getActivity(), "Estabelecendo conexão de rede...");
        new Thread(() -> {
            Socket networkSocket;

            try {
                String[] info = address.split(":");
                int port = DEFAULT_NETWORK_PORT;
                try {
                    if (info.length > 1) {
                        port = Integer.parseInt(info[1]);
                    }
                } catch (NumberFormatException e) {
                    // port keep DEFAULT_NETWORK_PORT
                }

                networkSocket = new Socket(info[0], port);
                // Keep-alive probes an idle link. No-delay sends small writes at once instead of
                // holding them for coalescing.
                networkSocket.setKeepAlive(true);
                networkSocket.setTcpNoDelay(true);
            } catch (UnknownHostException e) {
                // Errors up to getting the streams are posted to the UI thread. Init errors go to
                // concluirPareamento, which posts its own dialog.
                activity.runOnUiThread(() -> mensagemAlertaPareamento(activity, e.getMessage()));
                return;
            } catch (IOException e) {
                activity.runOnUiThread(() -> mensagemAlertaPareamento(activity, e.getMessage()));
                return;
            }

            InputStream inputStream;
            OutputStream outputStream;

            try {
                mNetSocket = networkSocket;
                inputStream = mNetSocket.getInputStream();
                outputStream = mNetSocket.getOutputStream();
            } catch (IOException e) {
                activity.runOnUiThread(() -> mensagemAlertaPareamento(activity, e.getMessage()));
                return;
            }

            try {
                initPrinter(inputStream, outputStream);
            } catch (IOException e) {
                concluirPareamento(e.getMessage(), TipoMensagem.ERROR, false);
            }
        }).start();
    }

    /**
     * Stops loading on the calling thread and posts a non-cancelable dialog. OK sends the account
     * screen on to receiving payment despite the failed print, then clears the in-progress flag.
     */
    public void mensagemErroPareamento(Activity activity, String mensagem) {
        ComandaLoading.stopLoading(activity);
        getActivity().runOnUiThread(() -> {
            ComandaMessage.getDialog(activity, TipoMensagem.ERROR, false)
                    .setTitleText("Impressão pré-conta.")
                    .setMessageText(mensagem)
                    .setPositiveListener("OK", dialog -> {
                        dialog.dismiss();
                        receberConta(getActivity());
                        setImpressaoEmAndamento(false);
                    })
                    .show();
            Log.e("DATEC", "mensagemErroPareamento: " + mensagem);
        });
    }

    public void loading(String mensagem) {
        // Posted to the UI thread so that worker threads can call it.
        getActivity().runOnUiThread(() -> ComandaLoading.displayLoading(getActivity(), mensagem));
    }

    /**
     * Runs synchronously through runTask using the static printer: reset, print the tagged content
     * with a {br} tag appended, then flush. On success every connection is closed, so the next
     * Bluetooth print has to connect again, and the listener is notified and the flag cleared.
     */
    private void printBluetooth(String conteudo) {
        // Print the given tagged text.
        runTask(printer -> {
            if (printer != null) {
                printer.reset();
                printer.printTaggedText(conteudo + "{br}");
                printer.flush();

                toast(getActivity().getString(R.string.msg_conferencia_impressa_com_sucesso));

                closeActiveConnection();
                getImpressaoListener().sucesso();
                setImpressaoEmAndamento(false);
            } else {
                mensagemErroPareamento(getActivity(), "Não foi possivel imprimir. O objeto Printer é nulo.");
            }

        }, getActivity());
    }

    /**
     * Lets print actions throw IOException, so that runTask can report it separately.
     */
    public interface PrinterRunnable {
        void run(Printer p) throws IOException;
    }

    /**
     * Runs the action on the calling thread with the static printer. An IOException and any other
     * exception both end in the error dialog, with different message prefixes. On failure that
     * dialog also stops the loading shown here.
     */
    public void runTask(PrinterRunnable action, Activity activity) {
        ComandaLoading.displayLoading(getActivity(), "Imprimindo...");
        try {
            action.run(mPrinter);
        } catch (IOException e) {
            e.printStackTrace();
            mensagemErroPareamento(activity, "I/O error occurs: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            mensagemErroPareamento(activity, "Critical error occurs: " + e.getMessage());
        }
    }

    /**
     * Registered by verificarPareado and unregistered by concluirPesquisa. A found device whose
     * name equals the selected printer stores its address and ends the search. The end of
     * discovery also ends the search, and then an empty address leads to the "not found" warning
     * in initBluetoothSocket. Other registered actions are ignored.
     */
    public final BroadcastReceiver BluetoothBroadcast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getName() != null && device.getName().equals(getImpressoraSelecionada())) {
                    setAddressBluetooth(device.getAddress());
                    concluirPesquisa();
                }

            } else {
                if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                    concluirPesquisa();
                }
            }
        }
    };

    /**
     * The receiver is registered before the paired check so that no discovery result is missed. A
     * bonded match goes straight to concluirPesquisa, which unregisters it again. Requires
     * mBtAdapter, which ativarBluetooth sets before dispatching here.
     */
    public void verificarPareado() {
        IntentFilter intent = new IntentFilter();
        intent.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intent.addAction(BluetoothDevice.ACTION_FOUND);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        intent.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        getActivity().registerReceiver(BluetoothBroadcast, intent);
        if (mBtAdapter.isEnabled()) {
            if (isPrinterPaired()) {
                concluirPesquisa();
            } else {
                descobrirImpressora();
            }
        } else {
            concluirPareamento("Bluetooth desativado!", TipoMensagem.WARNING, false);
        }
    }

    private void descobrirImpressora() {
        // The permission request is asynchronous, so discovery below starts whatever the user
        // answers.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    1001
            );
        }

        if (mBtAdapter == null) {
            mensagemErroPareamento(getActivity(), "Erro pareamento!");
        } else {
            // A discovery that is already running is cancelled and started again, not reused.
            if (mBtAdapter.isDiscovering()) {
                mBtAdapter.cancelDiscovery();
            }
            mBtAdapter.startDiscovery();
        }
    }

    /**
     * Returns at once while a print is in progress, otherwise sets the shared flag. A blank
     * printer name is only allowed on the settings screen; anywhere else it ends in a warning.
     * Otherwise the adapter is fetched if needed and ativarBluetooth(3) continues to
     * verificarPareado. Any exception ends in a retry dialog.
     */
    public void startPrinterBluetooth() {
        try {
            if (isImpressaoEmAndamento()) {
                return;
            }

            setImpressaoEmAndamento(true);
            ComandaLoading.displayLoading(getActivity(), "Imprimindo...");
            if (getImpressoraSelecionada().trim().isEmpty() && !(getActivity() instanceof ConfiguracoesActivity)) {
                concluirPareamento("Impressora bluetooth não esta configurada!", TipoMensagem.WARNING, false);
            } else {
                // Replaces the loading message set just above.
                ComandaLoading.displayLoading(getActivity(), "Procurando impressora bluetooth...");
                if (mBtAdapter == null) {
                    mBtAdapter = BluetoothAdapter.getDefaultAdapter();
                }
                if (mBtAdapter == null) {
                    concluirPareamento("Não foi possivel acessar o bluetooth do dispositivo.", TipoMensagem.ERROR, false);
                } else {
                    ativarBluetooth(3);
                }
            }
        } catch (Exception e) {
            concluirPareamento("Erro ao parear dispositivo.", TipoMensagem.ERROR, false);
        }
    }

    /**
     * Picks one print path in priority order: the helper set by imprimirConta, then the account
     * screen, then the legacy submenu. If none applies, nothing happens. Each call is posted to
     * the UI thread, because this runs on connection worker threads after initPrinter.
     */
    private void gerarPreConta() {
        if (impressaoHelper != null) {
            getActivity().runOnUiThread(() -> impressaoHelper.imprimirTextoDevice(getImpressaoListener()));
        } else if (getActivity() instanceof ContaActivity) {
            getActivity().runOnUiThread(((ContaActivity) getActivity())::enviarContaServidorServidor);
        } else if (getActivity() instanceof SubmenuAntigoActivity) {
            getActivity().runOnUiThread(((SubmenuAntigoActivity) getActivity())::imprimirConta);
        }
    }

    /**
     * A syntactically valid Bluetooth address starts the RFCOMM connection. An invalid one,
     * including the empty string left when no device was found, shows the "printer not found"
     * warning.
     */
    public void initBluetoothSocket() {
        if (mBtAdapter == null) {
            mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (BluetoothAdapter.checkBluetoothAddress(getAddressBluetooth())) {
            if (BluetoothAdapter.checkBluetoothAddress(getAddressBluetooth())) {
                // Try to connect as server socket.
                establishBluetoothConnection(getAddressBluetooth());
            } else {
                // Try to connect as network sever.
                establishNetworkConnection(getAddressBluetooth(), getActivity());
            }
        } else {
            concluirPareamento("A comanda não conseguiu localizar a impressora bluetooth.", TipoMensagem.WARNING, false);
        }
    }

    // Set current printer.
    public void initPrinter(InputStream inputStream, OutputStream outputStream) throws IOException {
        ComandaLoading.displayLoading(getActivity(), "Configurando impressora...");
        // Enable debug to see all sent/received packets to the printer. Do not use in production code!
        Printer.setDebug(false);
        EMSR.setDebug(false);

        mProtocolAdapter = new ProtocolAdapter(inputStream, outputStream);
        if (mProtocolAdapter.isProtocolEnabled()) {
            mProtocolAdapter.setPrinterListener(new ProtocolAdapter.PrinterListener() {
                @Override
                public void onThermalHeadStateChanged(boolean overheat) {
                    if (overheat) {
                        toast("Superaquecimento");
                    }
                }

                @Override
                public void onPaperStateChanged(boolean nopaper) {
                    if (nopaper) {
                        toast("Sem papel");
                    }
                }

                @Override
                public void onBatteryStateChanged(boolean lowBattery) {
                    if (lowBattery) {
                        toast("Bateria baixa");
                    }
                }
            });

            ProtocolAdapter.Channel printerChannel = mProtocolAdapter.getChannel(1);
            mPrinter = new Printer(printerChannel.getInputStream(), printerChannel.getOutputStream());

            ProtocolAdapter.Channel sensorChannel = mProtocolAdapter.getChannel(15);
            //noinspection EmptyCatchBlock
            try {
                // The channel is closed first, ignoring errors, so that the open below starts from
                // a closed channel.
                sensorChannel.close();
            } catch (IOException e) {
            }

            try {
                sensorChannel.open();
                mEMSR = new EMSR(sensorChannel.getInputStream(), sensorChannel.getOutputStream());

                EMSR.EMSRKeyInformation keyInfo = mEMSR.getKeyInformation(1);
                // A key block is loaded only when key slot 1 reports not tampered and version
                // zero, so a key already present is kept.
                if (!keyInfo.tampered && keyInfo.version == 0) {
                    byte[] keyData = CryptographyHelper.createKeyExchangeBlock(
                            255,
                            0x01,
                            0x01,
                            CryptographyHelper.AES_DATA_KEY_BYTES,
                            null);

                    mEMSR.loadKey(keyData);
                }

                // Enable data encryption.
                mEMSR.setEncryptionType(2);

                // Enable EMSR.
                mEMSR.enable();
            } catch (IOException e) {
                // Failures while setting up this channel do not abort printing; the reader is just
                // closed and dropped.
                if (mEMSR != null) {
                    mEMSR.close();
                    mEMSR = null;
                }
            }

            ProtocolAdapter.Channel rc663Channel = mProtocolAdapter.getChannel(13);
            //noinspection EmptyCatchBlock
            try {
                rc663Channel.close();
            } catch (IOException e) {
            }

            try {
                rc663Channel.open();
            } catch (IOException e) {
                if (mRC663 != null) {
                    mRC663.close();
                    mRC663 = null;
                }
            }

            ProtocolAdapter.Channel readerChannel = mProtocolAdapter.getChannel(16);
            new UniversalReader(readerChannel.getInputStream(), readerChannel.getOutputStream());
        } else {
            mPrinter = new Printer(mProtocolAdapter.getRawInputStream(), mProtocolAdapter.getRawOutputStream());
        }

        // Set connection listener.
        mPrinter.setConnectionListener(() -> {
            if (getActivity() instanceof ConfiguracoesActivity) {
                toast("A impressora foi desconectada!");
            }
        });

        // On the network paths mAddressBluetooth can still be empty, in which case this shows the
        // "not found" retry dialog instead of printing.
        concluirPareamento(false);
    }

    public void toast(String textoToast) {
        // Posted to the UI thread because the printer listeners and initPrinter call it from
        // worker threads.
        getActivity().runOnUiThread(() -> ComandaToast.displayToast(textoToast));
    }

    private void printDevice(Activity activity, String conferenciaTexto) {
        cupomImpressaoHelper.imprimir(activity, conferenciaTexto);
    }

    /**
     * The two checks are independent, and both pass an empty string to receber.
     */
    private void receberConta(Activity activity) {
        if (activity instanceof ContaActivity) {
            ((ContaActivity) activity).receber("");
        }
        if (activity instanceof SubmenuAntigoActivity) {
            ((SubmenuAntigoActivity) activity).receber("");
        }
    }

    /**
     * Stores the terminal and starts either the Bluetooth flow or gerarPreConta. The Bluetooth
     * flow goes on asynchronously, so the return value comes back before any print outcome is
     * known.
     */
    public boolean finalizarPedido(ITerminal terminalArg) {
        try {
            terminal = terminalArg;
            if (terminal.isImpressaoBluetooth()) {
                setImpressoraSelecionada(terminal.getNomeImpressora());
                startPrinterBluetooth();
            } else {
                gerarPreConta();
            }
        } catch (Exception e) {
            e.printStackTrace();
            concluirPareamento("Não foi possivel localizar impressora." + e.getMessage(), TipoMensagem.WARNING, false);
        }

        return flagPrint;
    }

    /**
     * In the Bluetooth branch, callback.sucesso() runs as soon as startPrinterBluetooth returns,
     * while the connection is still being made. The same callback is stored as the listener, so
     * later print paths can call it again. On an exception the callback is still notified and the
     * flag is cleared.
     */
    public boolean imprimirConta(OnImpressaoListener callback, ITerminal terminalArg, ImpressaoHelper impressaoHelperArg) {
        terminal = terminalArg;
        impressaoHelper = impressaoHelperArg;
        setImpressaoListener(callback);
        try {
            if (terminal.isImpressaoBluetooth()) {
                setImpressoraSelecionada(terminal.getNomeImpressora());
                startPrinterBluetooth();
                callback.sucesso();
            } else {
                gerarPreConta();
            }
        } catch (Exception e) {
            e.printStackTrace();
            concluirPareamento("Não foi possivel localizar impressora." + e.getMessage(), TipoMensagem.WARNING, false);
            callback.sucesso();
            setImpressaoEmAndamento(false);
        }

        return flagPrint;
    }

    public String getImpressoraSelecionada() {
        return impressoraSelecionada;
    }

    public void setImpressoraSelecionada(String impressoraSelecionada) {
        this.impressoraSelecionada = impressoraSelecionada;
    }


    public OnImpressaoListener getImpressaoListener() {
        // Lazily installs a default listener that only stops loading, so callers never get null.
        if (impressaoListener == null) {
            setImpressaoListener(() -> ComandaLoading.stopLoading(getActivity()));
        }
        return impressaoListener;
    }

    public void setImpressaoListener(OnImpressaoListener impressaoListener) {
        this.impressaoListener = impressaoListener;
    }

    /**
     * acao picks what runs once the adapter is on: 1 and 2 call the empty hooks, and 3 calls
     * verificarPareado. If Bluetooth is off, SIM enables it on a worker thread, waits 4000 ms and
     * calls this again with the same acao, so the dialog comes back if the adapter is still off.
     * NÃO, and any exception, clear the in-progress flag.
     */
    public void ativarBluetooth(int acao) {
        try {
            if (mBtAdapter == null) {
                mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            if (mBtAdapter == null) {
                mensagemErroPareamento(getActivity(), "Não foi possivel acessar o bluetooth do dispositivo.");
            } else if (!mBtAdapter.isEnabled()) {
                ComandaMessage.getDialog(activity, TipoMensagem.WARNING, false)
                        .setTitleText("Pareamento bluetooth.")
                        .setMessageText("O bluetooth esta desativado!\n" +
                                "A comanda precisa de permissão para acessar o bluetooth do dispositivo.\n\n" +
                                "Permitir ativar o bluetooth?")
                        .setPositiveListener("SIM", dialog -> {
                            dialog.dismiss();
                            ComandaLoading.displayLoading(getActivity(), "Ativando bluetooth...");
                            new Thread(() -> {
                                try {
                                    mBtAdapter.enable();
                                    Thread.sleep(4000);
                                } catch (InterruptedException ignored) {
                                }
                                getActivity().runOnUiThread(() -> ativarBluetooth(acao));
                            }).start();
                        })
                        .setNegativeListener("NÃO", dialog -> {
                            dialog.dismiss();
                            setImpressaoEmAndamento(false);
                        })
                        .show();
                // Stops loading as soon as the dialog is shown, before the user answers.
                ComandaLoading.stopLoading(getActivity());
            } else {
                if (acao == 1) {
                    getActivity().runOnUiThread(this::retornoBluetoothAtivado);
                }
                if (acao == 2) {
                    getActivity().runOnUiThread(this::retornoBluetoothConectar);
                }
                if (acao == 3) {
                    getActivity().runOnUiThread(this::verificarPareado);
                }
            }
        } catch (Exception e) {
            getActivity().mensagem("Bluetooth", "Erro ao parear dispositivo.");
            Log.e("BLUETOOTH", "verificaBluetoothAtivado: " + e.getMessage());
            setImpressaoEmAndamento(false);
        }
    }

    /**
     * Empty hook reached by ativarBluetooth(1); public and non-final, so a subclass can override
     * it.
     */
    public void retornoBluetoothAtivado() {

    }

    /**
     * Empty hook reached by ativarBluetooth(2), overridable in the same way.
     */
    public void retornoBluetoothConectar() {

    }

    /**
     * Empty hook that concluirPareamento(boolean) runs instead of printing when the activity is
     * the settings screen.
     */
    public void settingsBluetoothOn() {

    }

    /**
     * Looks for a bonded device whose name exactly equals the selected printer and stores the
     * first match's address. An exception, such as a null adapter, shows a message and returns
     * false.
     */
    public boolean isPrinterPaired() {
        try {
            Set<BluetoothDevice> pairedDevice = mBtAdapter.getBondedDevices();
            if (pairedDevice.size() > 0) {
                for (BluetoothDevice device : pairedDevice) {
                    if (getImpressoraSelecionada().equals(device.getName())) {
                        setAddressBluetooth(device.getAddress());
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            ComandaMessage.displayMessage(activity, "Bluetooth", "Erro ao parear dispositivo.\n" + e.getMessage(), TipoMensagem.ERROR, false);
        }
        return false;
    }

    /**
     * Fetches the default adapter if needed; a device without Bluetooth yields false.
     */
    public boolean isBluetoothEnabled() {
        try {
            if (mBtAdapter == null) {
                mBtAdapter = BluetoothAdapter.getDefaultAdapter();
            }
            return mBtAdapter != null && mBtAdapter.isEnabled();
        } catch (Exception e) {
            ComandaMessage.displayMessage(activity, "Bluetooth", "Erro ao parear dispositivo.\n" + e.getMessage(), TipoMensagem.ERROR, false);
            return false;
        }
    }

    // Close active Bluetooth socket.
    private synchronized void closeBluetoothConnection() {
        // Swaps the field to null before closing, so a repeated call finds nothing to close. Close
        // failures are only printed.
        BluetoothSocket bluetoothSocket = mBtSocket;
        mBtSocket = null;

        if (bluetoothSocket != null) {
            try {
                bluetoothSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Close active network socket.
    private synchronized void closeNetworkConnection() {
        Socket networkSocket = mNetSocket;
        mNetSocket = null;

        if (networkSocket != null) {
            try {
                // An IOException in any step skips the remaining steps, including close().
                networkSocket.shutdownInput();
                networkSocket.shutdownOutput();
                networkSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    // Close printer server.
    private synchronized void closePrinterServer() {
        // The accepted client socket is closed before the server that produced it.
        closeNetworkConnection();

        PrinterServer printerServer = mPrinterServer;
        mPrinterServer = null;

        if (printerServer != null) {
            try {
                printerServer.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isImpressaoEmAndamento() {
        return impressaoEmAndamento;
    }

    public static void setImpressaoEmAndamento(boolean impressaoEmAndamento) {
        ImpressoraDevice.impressaoEmAndamento = impressaoEmAndamento;
    }

    // Close active printer connections.
    private synchronized void closePrinterConnection() {
        if (mRC663 != null) {
            try {
                mRC663.disable();
            } catch (IOException ignored) {
            }
            mRC663.close();
        }

        if (mEMSR != null) {
            mEMSR.close();
        }

        if (mPrinter != null) {
            mPrinter.close();
        }

        if (mProtocolAdapter != null) {
            mProtocolAdapter.close();
        }
    }

    // Close all active connections.
    public synchronized void closeActiveConnection() {
        // Printer objects first, then the Bluetooth socket, then network and server. An exception
        // skips the remaining steps and is swallowed.
        try {
            closePrinterConnection();
            closeBluetoothConnection();
            closePrinterServer();
        } catch (Exception ignored) {
        }
    }

    public void concluirPesquisa() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException.
            // Here it is caught and shown as a warning with a retry.
            getActivity().unregisterReceiver(BluetoothBroadcast);
            initBluetoothSocket();
        } catch (Exception e) {
            e.printStackTrace();
            concluirPareamento("Ocorreu um erro ao iniciar o socket bluetooth. \n" + e.getMessage(), TipoMensagem.WARNING, false);
        }
    }

    /**
     * With no stored address, shows a retry dialog. Otherwise the settings screen runs its hook,
     * and any other screen goes on to gerarPreConta.
     */
    public void concluirPareamento(boolean cancelable) {
        if (getAddressBluetooth().trim().isEmpty()) {
            getActivity().runOnUiThread(() -> {
                ComandaMessage.getDialog(getActivity(), TipoMensagem.WARNING, cancelable)
                        .setTitleText("Impressora bluetooth")
                        .setMessageText("A comanda não conseguiu localizar a impressora bluetooth.\n\nTentar novamente?")
                        .setPositiveListener("SIM", dialog -> {
                            dialog.dismiss();
                            startPrinterBluetooth();
                        })
                        .setNegativeListener("NÃO", PromptDialog::dismiss)
                        .show();
                ComandaLoading.stopLoading(getActivity());
            });
        } else {
            if (getActivity() instanceof ConfiguracoesActivity) {
                getActivity().runOnUiThread(this::settingsBluetoothOn);
            } else {
                gerarPreConta();
            }
        }
    }

    /**
     * Generic failure dialog used across the flow. Loading stops on the calling thread, and the
     * dialog is posted to the UI thread. Both buttons clear the in-progress flag, and SIM starts
     * the Bluetooth flow again.
     */
    public void concluirPareamento(String mensagem, TipoMensagem tipoMensagem, boolean cancelable) {
        ComandaLoading.stopLoading(getActivity());
        getActivity().runOnUiThread(() -> ComandaMessage.getDialog(getActivity(), tipoMensagem, cancelable)
                .setTitleText("Impressora bluetooth.")
                .setMessageText(mensagem + "\n\nTentar novamente?")
                .setPositiveListener("SIM", dialog -> {
                    dialog.dismiss();
                    setImpressaoEmAndamento(false);
                    startPrinterBluetooth();
                })
                .setNegativeListener("NÃO", dialog -> {
                    dialog.dismiss();
                    setImpressaoEmAndamento(false);
                })
                .show()
        );
    }

    public void waitConnectionBluetooth() {
        // A separate connection path using the stored address; it must run before
        // imprimirBluetooth or closeConnectionBluetooth.
        bluetoothThread = new BluetoothThread(this, getAddressBluetooth());
        bluetoothThread.start();
    }

    public void imprimirBluetooth(String mensagem) {
        bluetoothThread.write(mensagem);
    }

    public void closeConnectionBluetooth() {
        bluetoothThread.cancel();
    }
}
