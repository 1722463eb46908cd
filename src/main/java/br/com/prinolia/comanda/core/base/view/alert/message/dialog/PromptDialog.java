/*
 * Builds the whole dialog in code in the constructor: a coloured header with the title, a
 * scrollable body with subtitle and message, and a bar of buttons. Every setter returns the dialog
 * so calls can be chained before show(). setDialogType recolours the header and the positive
 * button. Unless setTitleText was called, it also replaces the title with a default text for the
 * type. Buttons stay hidden until one of the listener setters configures them. show() sizes the
 * window to the screen and can play a short scale-and-fade entrance.
 */
package br.com.prinolia.comanda.core.base.view.alert.message.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import br.com.prinolia.comanda.R;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.util.DisplayUtil;

import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

/**
 * Message dialog: a header coloured by the message type with the title, then subtitle, message
 * and up to three buttons. The buttons do not close the dialog by themselves; the listener
 * decides (PromptDialog::dismiss to just close it).
 */
public class PromptDialog extends Dialog {

    /**
     * The handler receives the dialog itself, so it can dismiss it or change its texts.
     */
    public interface OnButtonListener {
        void onClick(PromptDialog dialog);
    }

    private final LinearLayout header;
    private final TextView title;
    private final TextView subtitle;
    private final TextView message;
    private final Button positive;
    private final Button negative;
    private final Button neutral;

    /**
     * Never null, because setDialogType maps null to DEFAULT.
     */
    private TipoMensagem tipoMensagem = TipoMensagem.DEFAULT;
    /**
     * Becomes true in setTitleText, so later calls to setDialogType keep a custom title whatever
     * the order of the two calls.
     */
    private boolean titleDefinido = false;
    private boolean animationEnable = false;

    public PromptDialog(@NonNull Context context) {
        super(context);
        // Window features must be requested before setContentView, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable fundo = new GradientDrawable();
        fundo.setColor(Color.WHITE);
        fundo.setCornerRadius(DisplayUtil.dp2px(context, 8));
        root.setBackground(fundo);
        // Clips the square header colour to the 8dp rounded corners of the white background.
        root.setClipToOutline(true);

        header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER);
        // The same 16dp is used for the header and the body sides; half of it is used above the
        // message and around the button bar.
        int padding = DisplayUtil.dp2px(context, 16);
        header.setPadding(padding, padding, padding, padding);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(20);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        header.addView(title);
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout corpo = new LinearLayout(context);
        corpo.setOrientation(LinearLayout.VERTICAL);
        // The body has no bottom padding because the button bar's own padding already separates
        // the two.
        corpo.setPadding(padding, padding, padding, 0);
        subtitle = new TextView(context);
        subtitle.setTextColor(Color.DKGRAY);
        subtitle.setTextSize(18);
        subtitle.setTypeface(Typeface.DEFAULT_BOLD);
        subtitle.setGravity(Gravity.CENTER);
        subtitle.setVisibility(View.GONE);
        corpo.addView(subtitle);
        message = new TextView(context);
        message.setTextColor(Color.DKGRAY);
        message.setTextSize(16);
        message.setGravity(Gravity.CENTER);
        message.setPadding(0, padding / 2, 0, 0);
        corpo.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        scroll.addView(corpo);
        // Height 0 with weight 1 lets the scroll take only the space between the header and the
        // buttons, so a long message scrolls and the buttons stay visible.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout botoes = new LinearLayout(context);
        botoes.setGravity(Gravity.CENTER_VERTICAL);
        botoes.setPadding(padding / 2, padding / 2, padding / 2, padding / 2);
        // The order in the bar is neutral, then a weighted spacer, then negative and positive,
        // which pushes neutral to the left end and the other two to the right.
        neutral = criarBotao(context, botoes);
        View espaco = new View(context);
        botoes.addView(espaco, new LinearLayout.LayoutParams(0, 0, 1));
        negative = criarBotao(context, botoes);
        positive = criarBotao(context, botoes);
        root.addView(botoes, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        if (getWindow() != null) {
            // A transparent window background lets only the rounded root show, without the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Applies the initial colours and the default title "Comanda" through the same path later
        // calls use.
        setDialogType(TipoMensagem.DEFAULT);
    }

    private static Button criarBotao(Context context, LinearLayout botoes) {
        // Borderless style; each button stays GONE until configurarBotao shows it.
        Button botao = new Button(context, null, android.R.attr.borderlessButtonStyle);
        botao.setVisibility(View.GONE);
        botoes.addView(botao);
        return botao;
    }

    public PromptDialog setDialogType(TipoMensagem tipoMensagem) {
        this.tipoMensagem = tipoMensagem == null ? TipoMensagem.DEFAULT : tipoMensagem;

        int cor = ContextCompat.getColor(getContext(), getCorTipo());
        header.setBackgroundColor(cor);
        positive.setTextColor(cor);
        // Only the positive button takes the type colour; negative and neutral stay grey for every
        // type.
        negative.setTextColor(Color.GRAY);
        neutral.setTextColor(Color.GRAY);

        if (!titleDefinido) {
            title.setText(getTituloTipo());
        }
        return this;
    }

    /**
     * INFO, HELP and DEFAULT fall through to default and share azul_padrao; only ERROR, WARNING
     * and SUCCESS have their own colour.
     */
    private int getCorTipo() {
        switch (tipoMensagem) {
            case ERROR:
                return R.color.color_type_wrong;
            case WARNING:
                return R.color.color_type_warning;
            case SUCCESS:
                return R.color.green;
            default:
                return R.color.azul_padrao;
        }
    }

    private String getTituloTipo() {
        switch (tipoMensagem) {
            case ERROR:
                return "Erro";
            case WARNING:
                return "Atenção";
            case SUCCESS:
                return "Sucesso";
            case INFO:
                return "Informação";
            case HELP:
                return "Ajuda";
            default:
                return "Comanda";
        }
    }

    public PromptDialog setAnimationEnable(boolean animationEnable) {
        this.animationEnable = animationEnable;
        return this;
    }

    /**
     * From here on, setDialogType leaves the title alone.
     */
    public PromptDialog setTitleText(String text) {
        titleDefinido = true;
        title.setText(text);
        return this;
    }

    public PromptDialog setSubtitleText(String text) {
        subtitle.setText(text);
        // A null or empty text hides the subtitle, so the body does not keep a blank bold line;
        // the message has no such rule.
        subtitle.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public PromptDialog setMessageText(String text) {
        message.setText(text);
        return this;
    }

    public PromptDialog setTextAlignmentMessage(int gravity) {
        message.setGravity(gravity);
        return this;
    }

    public PromptDialog setPositiveListener(OnButtonListener listener) {
        return setPositiveListener("OK", listener);
    }

    public PromptDialog setPositiveListener(String text, OnButtonListener listener) {
        return configurarBotao(positive, text, listener);
    }

    public PromptDialog setNegativeListener(String text, OnButtonListener listener) {
        return configurarBotao(negative, text, listener);
    }

    public PromptDialog setNeutralListener(String text, OnButtonListener listener) {
        return configurarBotao(neutral, text, listener);
    }

    /**
     * Calling this again on the same button replaces its text and handler. With a null listener
     * the button just dismisses the dialog.
     */
    private PromptDialog configurarBotao(Button botao, String text, OnButtonListener listener) {
        botao.setText(text);
        botao.setVisibility(View.VISIBLE);
        botao.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(this);
            } else {
                dismiss();
            }
        });
        return this;
    }

    @Override
    public void show() {
        // The window size is set after super.show() so it applies to the window that is now
        // showing.
        super.show();

        Window window = getWindow();
        if (window != null) {
            Point tela = DisplayUtil.getScreenSize(getContext());
            // For example, 1080 px wide at density 2.625 gives min(918, 1260) = 918; 2560 px at
            // density 2 gives min(2176, 960) = 960.
            int largura = Math.min((int) (tela.x * 0.85), DisplayUtil.dp2px(getContext(), 480));
            window.setLayout(largura, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (animationEnable && window != null) {
            View conteudo = window.getDecorView();
            conteudo.setScaleX(0.8f);
            conteudo.setScaleY(0.8f);
            conteudo.setAlpha(0f);
            // Starts from 80% scale and fully transparent, then grows to full size and opacity
            // over 200 ms.
            conteudo.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
        }
    }
}
