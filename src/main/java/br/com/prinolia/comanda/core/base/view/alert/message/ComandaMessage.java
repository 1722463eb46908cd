/*
 * Static entry points that forward to AlertMessage, using Gravity.CENTER when no alignment is
 * given. Other overloads turn a list of ResourceException into a dialog's type, subtitle and
 * message. Only the first exception sets the type, and an empty list gives TipoMensagem.DEFAULT.
 * The subtitle becomes a fixed text only when the given subtitle is empty and the first exception
 * is in the HTTP category. Message text always comes from ErrorUtil.getMessage.
 */
package br.com.prinolia.comanda.core.base.view.alert.message;

import android.app.Activity;
import android.view.Gravity;

import br.com.prinolia.comanda.core.base.utils.exception.ErrorUtil;
import br.com.prinolia.comanda.core.base.view.alert.message.dialog.PromptDialog;

import com.welmeren.comanda.domain.configuracoes.core.interfaces.IAlert;
import com.welmeren.comanda.domain.core.base.api.ResourceException;
import com.welmeren.comanda.domain.pagamento.core.entity.TipoMensagem;

import java.util.List;

public abstract class ComandaMessage implements IAlert {

    public static void displayMessage(Activity activity, String subtitle, String message, TipoMensagem type, boolean cancelable, int align) {
        AlertMessage.displayDialog(activity, subtitle ,message ,type, cancelable, align);
    }

    public static void displayMessage(Activity activity, String subtitle, String message, TipoMensagem type, boolean cancelable) {
        AlertMessage.displayDialog(activity, subtitle ,message ,type, cancelable, Gravity.CENTER);
    }

    public static PromptDialog getDialog(Activity activity, TipoMensagem type, boolean cancelable, int align) {
        return AlertMessage.getDialog(activity, type, cancelable, align);
    }

    public static PromptDialog getDialog(Activity activity, TipoMensagem type, boolean cancelable) {
        return AlertMessage.getDialog(activity, type, cancelable, Gravity.CENTER);
    }

    /**
     * Returns the configured dialog without showing it, so the caller must call show. The subtitle
     * is passed as empty, so an HTTP-category first exception gets the fixed subtitle.
     */
    public static PromptDialog getDialog(Activity activity, List<ResourceException> exceptions, boolean cancelable){
        PromptDialog dialog = AlertMessage.getDialog(activity, getTipoMensagem(exceptions), cancelable, Gravity.CENTER);

        dialog.setSubtitleText(getSubtitle("", exceptions));
        dialog.setMessageText(ErrorUtil.getMessage("", exceptions));
        return dialog;
    }

    /**
     * Both subtitle and exceptions must be non-null, because getSubtitle calls isEmpty and size on
     * them.
     */
    public static void displayMessage(Activity activity, String subtitle, String message, List<ResourceException> exceptions, boolean cancelable){
        AlertMessage.displayDialog(activity, getSubtitle(subtitle, exceptions),
                ErrorUtil.getMessage(message, exceptions),
                getTipoMensagem(exceptions), cancelable, Gravity.CENTER);
    }

    public static void displayMessage(Activity activity, List<ResourceException> exceptions, boolean cancelable){
        displayMessage(activity, "","", exceptions, cancelable);
    }

    private static TipoMensagem getTipoMensagem(List<ResourceException> exceptions) {
        // Only the first element counts. For a list [A, B], A's type name is parsed through
        // TipoMensagem.parse and B is ignored.
        return exceptions.size() > 0 ? TipoMensagem.parse(exceptions.get(0).getType().name()): TipoMensagem.DEFAULT;
    }

    public static String getMessage(List<ResourceException> exceptions){
        return ErrorUtil.getMessage("",exceptions);
    }

    private static String getSubtitle(String subtitle, List<ResourceException> exceptions) {
        String subtitleException;
        // Example: an empty subtitle with a first exception of category HTTP yields the fixed
        // Portuguese text. A subtitle of "Erro" is kept whatever the exceptions are.
        if(subtitle.isEmpty() && exceptions.size() > 0 && exceptions.get(0).getCategory() == ResourceException.Category.HTTP)
            subtitleException ="Não foi possível obter dados.";
        else
            subtitleException = subtitle;
        return  subtitleException;
    }

    private static String getSubtitleException(List<ResourceException> exceptions) {
        StringBuilder subtitleException = new StringBuilder("");
        if (exceptions.size() > 0) {
            ResourceException exception = exceptions.get(0);
            // The code and its separator are added only for a positive code. Code 404, category
            // HTTP and type name T give "404 - HTTP - T", code 0 gives "HTTP - T", and an empty
            // list gives "".
            if (exception.getCode() > 0) {
                subtitleException.append(exception.getCode());
                subtitleException.append(" - ");
            }
            subtitleException.append(exception.getCategory().name());
            subtitleException.append(" - ");
            subtitleException.append(exception.getType().name());
        }
        return subtitleException.toString();
    }

}
