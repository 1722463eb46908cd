/*
 * Binds each ExtratoVO of a list to a row showing a description, a remaining counter and a
 * to-transfer counter, with plus and minus buttons that move quantity between the two counters.
 * Each click reads the counters' text, computes new values, writes them back and then parses that
 * text into the bean, so the displayed text drives the stored quantities. Fractional rows and kits
 * move their whole amount at once, while other rows move one unit at a time. For fractional rows,
 * a click also flips the selection and swaps the quantities of matching sibling rows, then calls
 * the refresh callback.
 */
package br.com.prinolia.comanda.conta.transferencia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.utils.AppHelper;
import br.com.prinolia.comanda.legado.entity.conta.ExtratoVO;

import java.util.List;

public class TransferenciaArrayAdapter extends ArrayAdapter<ExtratoVO> {
    /**
     * Activity whose layout inflater builds every row view.
     */
    private Activity activity;
    /**
     * The same list passed to the superclass. Click handlers index it by row position to update
     * entries, including rows other than the one clicked.
     */
    List<ExtratoVO> extratosVO;
    /**
     * Callback run after a fractional row's click has changed other rows in the list.
     */
    TransferenciaMesaActivity.AdapterRefresh mAdapterRefresh;

    public TransferenciaArrayAdapter(final Context context, final int textViewResourceId, final List<ExtratoVO> extratosVO,
                                     final Activity activity,
                                     final TransferenciaMesaActivity.AdapterRefresh mAdapterRefresh) {
        super(context, textViewResourceId, extratosVO);
        this.activity = activity;
        this.extratosVO = extratosVO;
        this.mAdapterRefresh = mAdapterRefresh;
    }

    @SuppressLint("CutPasteId")
    @Override
    public View getView(final int iPosition, final View convertView, final ViewGroup parent) {
        View adapterView = this.activity.getLayoutInflater().inflate(R.layout.adapter_transferencia, null, true);
        final ExtratoVO bean = getItem(iPosition);
        TextView texViDescription = (TextView) adapterView.findViewById(R.id.txtDescription);
        Button btnMore = (Button) adapterView.findViewById(R.id.btnMore);
        Button btnLess = (Button) adapterView.findViewById(R.id.btnLes);
        // Remaining quantity captured when the row is bound. The fractional and kit branches
        // ignore a click once the transferred amount equals this value.
        final double iQuantity = bean.getQuantidade();
        final TextView quantityRestante = (TextView) adapterView.findViewById(R.id.txtQuantityRestante);
        final TextView quantityASerTransferido = (TextView) adapterView.findViewById(R.id.txtQuantityTransferido);

        // Plus button: moves quantity from the remaining counter to the transferred counter for
        // this row.
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Counter text is parsed back to double on each click; padded values such as 0.500
                // parse normally.
                double quantidadeTransferida = Double.parseDouble(quantityASerTransferido.getText().toString());
                // Fractional rows move all or nothing: one tap moves the entire remaining amount,
                // e.g. remaining 0.5 and transferred 0 become transferred 0.5 and remaining 0.
                if (bean.isFracionado()) {
                    if (quantidadeTransferida == iQuantity) {
                        return;
                    }
                    if (quantityRestante.getText().toString().trim().equals("0")) {
                        return;
                    }
                    double valor = Double.parseDouble(quantityRestante.getText().toString());
                    quantityASerTransferido.setText(String.valueOf(valor));
                    quantityRestante.setText(String.valueOf(0));
                    // Marks the entry as chosen for transfer; the minus button clears the flag
                    // again.
                    extratosVO.get(iPosition).setQuantidade(valor);
                    extratosVO.get(iPosition).setSelecionado(true);
                } else if (bean.isKit()) {
                    if (quantidadeTransferida == iQuantity) {
                        return;
                    }
                    if (quantityRestante.getText().toString().trim().equals("0")) {
                        return;
                    }
                    double valor = Double.parseDouble(quantityRestante.getText().toString());
                    if (valor % 1 == 0) {
                        quantityASerTransferido.setText(String.valueOf((int) valor));
                    } else {
                        quantityASerTransferido.setText(String.valueOf(valor));
                    }
                    quantityRestante.setText(String.valueOf(0));
                    extratosVO.get(iPosition).setQuantidade(valor);
                    extratosVO.get(iPosition).setSelecionado(true);
                } else {
                    if (Double.parseDouble(quantityRestante.getText().toString()) == 0) {
                        return;
                    }

                    double valor = Double.parseDouble(quantityRestante.getText().toString());
                    double result = valor % 1;

                    if (result == 0) {
                        valor = Double.parseDouble(quantityASerTransferido.getText().toString()) + 1;
                    } else {
                        valor = Double.parseDouble(quantityASerTransferido.getText().toString()) + valor;
                    }

                    // A non-integer result is padded to three decimals when its text is short: 0.5
                    // becomes 0.500 and 0.25 becomes 0.250, while longer strings are kept as they
                    // are.
                    if (valor % 1 == 0) {
                        quantityASerTransferido.setText(String.valueOf((int) valor));
                    } else {
                        String number = String.valueOf(valor);
                        if (number.length() == 3) {
                            number += "00";
                            quantityASerTransferido.setText(number);
                        } else if (number.length() == 4) {
                            number += "0";
                            quantityASerTransferido.setText(number);
                        } else {
                            quantityASerTransferido.setText(number);
                        }
                    }
                    if (result == 0) {
                        // Removing .0 turns a value such as 2.0 into 2, so whole counts show
                        // without decimals.
                        quantityRestante.setText(String.valueOf(Double.parseDouble(quantityRestante.getText().toString()) - 1).replace(".0", ""));
                    } else {
                        String number = String.valueOf(Double.parseDouble(quantityRestante.getText().toString()) - Double.parseDouble(quantityRestante.getText().toString()));
                        if (number.length() == 3) {
                            number += "00";
                            quantityRestante.setText(number);
                        } else if (number.length() == 4) {
                            number += "0";
                            quantityRestante.setText(number);
                        } else {
                            quantityRestante.setText(number);
                        }
                    }
                    extratosVO.get(iPosition).setQuantidade(valor);
                }
                // After any branch that did not return early, the bean is synced from the
                // displayed counters. Its remaining and transferred values then match what the row
                // shows.
                bean.setQuantidade(Double.parseDouble(quantityRestante.getText().toString()));
                bean.setQuantidadeTransferido(Double.parseDouble(quantityASerTransferido.getText().toString()));
                // For a fractional item, each other row with the same item number and integer
                // counter whose remaining quantity is below 1 has its selection flipped. Its
                // remaining and transferred values are also swapped, e.g. a sibling with remaining
                // 0.5 and transferred 0 ends with remaining 0 and transferred 0.5.
                if (bean.isFracionado()) {
                    for (int i = 0; i < extratosVO.size(); i++) {
                        ExtratoVO extrato = extratosVO.get(i);
                        if ((extrato.getNumeroIten() == bean.getNumeroIten() && extrato.getQuantidade() < 1)
                                && extrato.getContadorInteiros() == bean.getContadorInteiros()
                                && iPosition != i) {
                            extratosVO.get(i).setSelecionado(!extrato.isSelecionado());

                            double quantidade = extratosVO.get(i).getQuantidade();
                            double quantidadeTransferido = extratosVO.get(i).getQuantidadeTransferido();

                            extratosVO.get(i).setQuantidade(quantidadeTransferido);
                            extratosVO.get(i).setQuantidadeTransferido(quantidade);
                        }
                    }

                    //atualiza o adapter
                    mAdapterRefresh.refreshAdapter();
                }
            }
        });
        // Minus button: moves quantity back from the transferred counter to the remaining counter
        // for this row.
        btnLess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                double quantidadeTransferida = Double.parseDouble(quantityASerTransferido.getText().toString());
                // Fractional rows return their whole transferred amount to remaining in one tap,
                // and the entry is unselected.
                if (bean.isFracionado()) {
                    if (quantidadeTransferida == 0) {
                        return;
                    }
                    double valor = Double.parseDouble(quantityASerTransferido.getText().toString());
                    quantityASerTransferido.setText(String.valueOf(0));
                    quantityRestante.setText(String.valueOf(valor));
                    extratosVO.get(iPosition).setQuantidade(valor);
                    extratosVO.get(iPosition).setSelecionado(false);
                } else if (bean.isKit()) {
                    if (quantidadeTransferida == 0) {
                        return;
                    }
                    double valor = Double.parseDouble(quantityASerTransferido.getText().toString());
                    quantityASerTransferido.setText(String.valueOf(0));
                    if (valor % 1 == 0) {
                        quantityRestante.setText(String.valueOf((int) valor));
                    } else {
                        quantityRestante.setText(String.valueOf(valor));
                    }
                    extratosVO.get(iPosition).setQuantidade(valor);
                    extratosVO.get(iPosition).setSelecionado(false);
                } else {
                    if (Double.parseDouble(quantityASerTransferido.getText().toString()) == 0) {
                        return;
                    }
                    double valor = Double.parseDouble(quantityASerTransferido.getText().toString());
                    double quantidadeAtualNaCaixa = Double.parseDouble(quantityRestante.getText().toString());
                    double resultado = Double.parseDouble(quantityASerTransferido.getText().toString()) % 1;
                    if (resultado == 0) {
                        valor = Double.parseDouble(quantityASerTransferido.getText().toString()) - 1;
                    } else {
                        valor = Double.parseDouble(quantityASerTransferido.getText().toString()) - valor;
                    }

                    if (valor % 1 == 0) {
                        quantityASerTransferido.setText(String.valueOf((int) valor));
                    } else {
                        String number = String.valueOf(valor);
                        if (number.length() == 3) {
                            number += "00";
                            quantityASerTransferido.setText(number);
                        } else if (number.length() == 4) {
                            number += "0";
                            quantityASerTransferido.setText(number);
                        } else {
                            quantityASerTransferido.setText(number);
                        }
                    }
                    if (resultado == 0) {
                        quantityRestante.setText(String.valueOf(quantidadeAtualNaCaixa + 1).replace(".0", ""));
                    } else {
                        String number = String.valueOf(quantidadeTransferida);
                        if (number.length() == 3) {
                            number += "00";
                            quantityRestante.setText(number);
                        } else if (number.length() == 4) {
                            number += "0";
                            quantityRestante.setText(number);
                        } else {
                            quantityRestante.setText(number);
                        }
                    }
                    extratosVO.get(iPosition).setQuantidade(valor);
                }
                // As with the plus button, the bean takes its stored quantities from the counter
                // text just written.
                bean.setQuantidade(Double.parseDouble(quantityRestante.getText().toString()));
                bean.setQuantidadeTransferido(Double.parseDouble(quantityASerTransferido.getText().toString()));
                // Applies the same sibling selection flip and quantity swap as the plus button,
                // then asks the host to redraw.
                if (bean.isFracionado()) {
                    for (int i = 0; i < extratosVO.size(); i++) {
                        ExtratoVO extrato = extratosVO.get(i);
                        if ((extrato.getNumeroIten() == bean.getNumeroIten() && extrato.getQuantidade() < 1)
                                && extrato.getContadorInteiros() == bean.getContadorInteiros()
                                && iPosition != i) {
                            extratosVO.get(i).setSelecionado(!extrato.isSelecionado());
                            double quantidade = extratosVO.get(i).getQuantidade();
                            double quantidadeTransferido = extratosVO.get(i).getQuantidadeTransferido();
                            extratosVO.get(i).setQuantidade(quantidadeTransferido);
                            extratosVO.get(i).setQuantidadeTransferido(quantidade);
                        }
                    }
                    //atualiza o adapter
                    mAdapterRefresh.refreshAdapter();
                }
            }
        });


        // Initial remaining text: whole values drop their decimals (3.0 shows 3), and others get
        // the same three-decimal padding that the buttons use.
        if (bean.getQuantidade() % 1 == 0) {
            quantityRestante.setText(String.valueOf((int) bean.getQuantidade()));
        } else {
            double number = bean.getQuantidade();
            if (number % 1 == 0) {
                quantityRestante.setText(String.valueOf((int) bean.getQuantidade()));
            } else {
                String numberFormated = String.valueOf(number);
                if (numberFormated.length() == 3) {
                    numberFormated += "00";
                    quantityRestante.setText(numberFormated);
                } else if (numberFormated.length() == 4) {
                    numberFormated += "0";
                    quantityRestante.setText(numberFormated);
                } else {
                    quantityRestante.setText(numberFormated);
                }
            }
        }
        // The initial transferred text follows the same rule, so a new bean with transferred 0
        // shows 0.
        if (bean.getQuantidadeTransferido() % 1 == 0) {
            quantityASerTransferido.setText(String.valueOf((int) bean.getQuantidadeTransferido()));
        } else {
            String numberFormated = String.valueOf(bean.getQuantidadeTransferido());
            if (numberFormated.length() == 3) {
                numberFormated += "00";
                quantityASerTransferido.setText(numberFormated);
            } else if (numberFormated.length() == 4) {
                numberFormated += "0";
                quantityASerTransferido.setText(numberFormated);
            } else {
                quantityASerTransferido.setText(numberFormated);
            }
        }

        quantityRestante.setTag(iPosition);
        quantityASerTransferido.setTag(iPosition);

        // Rows after the first truncate descriptions longer than 14 characters on normal-size
        // screens, e.g. a 20-character name shows only its first 14. The first row shows the full
        // description in both editing and non-editing mode.
        if (bean.isEditando()) {
            if (iPosition > 0) {
                quantityRestante.setText(String.valueOf(bean.getQuantidade()));
                if (bean.getDescricao().length() > 14 && AppHelper.getInstance().getScreenSize() == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    texViDescription.setText(bean.getDescricao().subSequence(0, 14));
                } else {
                    texViDescription.setText(bean.getDescricao());
                }
                quantityRestante.setVisibility(View.INVISIBLE);
                quantityRestante.setVisibility(View.VISIBLE);
                if (bean.getQuantidade() % 1 == 0) {
                    quantityRestante.setText(String.valueOf((int) bean.getQuantidade()));
                } else {
                    String numberFormated = String.valueOf(bean.getQuantidade());
                    if (numberFormated.length() == 3) {
                        numberFormated += "00";
                        quantityRestante.setText(numberFormated);
                    } else if (numberFormated.length() == 4) {
                        numberFormated += "0";
                        quantityRestante.setText(numberFormated);
                    } else {
                        quantityRestante.setText(numberFormated);
                    }
                }
            } else {
                texViDescription.setText(bean.getDescricao());
            }
        } else {
            if (iPosition > 0) {
                if (bean.getDescricao().length() > 14 && AppHelper.getInstance().getScreenSize() == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                    texViDescription.setText(bean.getDescricao().subSequence(0, 14));
                    quantityRestante.setVisibility(View.VISIBLE);
                } else {
                    texViDescription.setText(bean.getDescricao());
                    quantityRestante.setVisibility(View.INVISIBLE);
                }

            } else {
                texViDescription.setText(bean.getDescricao());
            }
            quantityRestante.setVisibility(View.VISIBLE);
            // The remaining counter is rewritten from the bean here, so the row shows its stored
            // quantity whichever description branch ran.
            if (bean.getQuantidade() % 1 == 0) {
                quantityRestante.setText(String.valueOf((int) bean.getQuantidade()));
            } else {
                String numberFormated = String.valueOf(bean.getQuantidade());
                if (numberFormated.length() == 3) {
                    numberFormated += "00";
                    quantityRestante.setText(numberFormated);
                } else if (numberFormated.length() == 4) {
                    numberFormated += "0";
                    quantityRestante.setText(numberFormated);
                } else {
                    quantityRestante.setText(numberFormated);
                }
            }
        }
        return adapterView;
    }
}
