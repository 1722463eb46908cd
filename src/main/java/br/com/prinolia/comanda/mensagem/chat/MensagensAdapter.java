/*
 * Shows Mensagem items in a RecyclerView with two row layouts. getItemViewType compares each
 * message's sender with the logged-in employee id, and onCreateViewHolder inflates the matching
 * layout. Both layouts must contain tv_mensagem_texto. The adapter reads the list it was given
 * directly.
 */
package br.com.prinolia.comanda.mensagem.chat;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.prinolia.comanda.R;

import com.welmeren.comanda.domain.configuracoes.core.service.ConfiguracoesService;
import com.welmeren.comanda.domain.mensagem.entity.Mensagem;

import java.util.List;
import java.util.Objects;

public class MensagensAdapter extends RecyclerView.Adapter<MensagensAdapter.MyViewHolder> {

    private List<Mensagem> mensagensList;
    /**
     * The employee id is read once, when the adapter is built, so a later change takes effect only
     * in a new adapter.
     */
    private long codigoFuncionarioLogado = ConfiguracoesService.getInstance().getApi().getIdFuncionario();

    private static final int TIPO_REMETENTE = 0;
    private static final int TIPO_DESTINATARIO = 1;

    MensagensAdapter(List<Mensagem> mensagensList) {
        this.mensagensList = mensagensList;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_mensagem;

        MyViewHolder(View view) {
            super(view);
            tv_mensagem = (TextView) view.findViewById(R.id.tv_mensagem_texto);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        if (viewType == TIPO_DESTINATARIO) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_mensagem_destinatario, parent, false);

        } else if (viewType == TIPO_REMETENTE) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_item_mensagem_remetente, parent, false);
        }
        // requireNonNull throws for any view type other than the two constants. Only
        // getItemViewType supplies the type here, and it returns just those two.
        return new MyViewHolder(Objects.requireNonNull(itemView));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Mensagem mensagem = mensagensList.get(position);
        holder.tv_mensagem.setText(mensagem.getDescricaoMensagem());
    }

    @Override
    public int getItemCount() {
        return mensagensList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with logged-in id 7, a message from 7 uses the sender layout and one from 9
        // uses the recipient layout.
        if (mensagensList.get(position).getIdFuncionarioRemetente() == codigoFuncionarioLogado) {
            return TIPO_REMETENTE;
        } else {
            return TIPO_DESTINATARIO;
        }
    }
}
