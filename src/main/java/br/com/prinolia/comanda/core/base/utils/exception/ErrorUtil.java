/*
 * Builds a user-facing error text from a title and a list of ResourceException entries. When the
 * title is empty it picks a default Portuguese lead message from the first entry. It then appends
 * one block per entry.
 */
package br.com.prinolia.comanda.core.base.utils.exception;

import com.welmeren.comanda.domain.core.base.api.ResourceException;

import java.util.List;

public class ErrorUtil {

    public static String getMessage(String title, List<ResourceException> errorList){

        String errorMessage = title;
        // A non-empty title is kept as it is. Otherwise only an HTTP first entry sets a lead
        // message, with code 408 choosing the timeout wording. A non-HTTP first entry leaves the
        // lead empty. Neither title nor errorList may be null.
        if(title.isEmpty()){
            if(errorList.size() > 0) {
                ResourceException resourceException = errorList.get(0);
                if (resourceException.getCategory() == ResourceException.Category.HTTP) {
                    long code = resourceException.getCode();
                    if (code == 408) {
                        errorMessage = "O servidor de integração da comanda não respondeu as solicitações no tempo estabelecido." +
                                " Caso persista o erro, entre em contato com o administrador do servidor.";
                    } else {
                        errorMessage = "Falha na comunicação com servidor de integração da comanda." +
                                " Caso persista o erro, entre em contato com o administrador do servidor.";
                    }
                }
            } else {
                errorMessage = "Falha na comunicação com servidor de integração da comanda.";
            }
        }

        // Each entry adds one newline, or two when there is a lead. Only codes above zero are
        // written. Example: empty title and one HTTP entry with code 500 give the
        // communication-failure text, a blank line, "500 - HTTP - <type>", then the description.
        StringBuilder stringBuilder = new StringBuilder(errorMessage);
        for (int i = 0; i < errorList.size(); i++){
            ResourceException resourceException = errorList.get(i);
            stringBuilder.append("\n");
            if(!errorMessage.isEmpty()){
                stringBuilder.append("\n");
            }
            if(resourceException.getCode() > 0) {
                stringBuilder.append(resourceException.getCode());
                stringBuilder.append(" - ");
            }
            stringBuilder.append(resourceException.getCategory().name());
            stringBuilder.append(" - ");
            stringBuilder.append(resourceException.getType().name());
            stringBuilder.append("\n");
            stringBuilder.append(resourceException.getDescription());
        }

        return stringBuilder.toString();
    }

}
