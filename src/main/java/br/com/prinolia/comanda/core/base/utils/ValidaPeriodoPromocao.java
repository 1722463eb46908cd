package br.com.prinolia.comanda.core.base.utils;

import br.com.prinolia.comanda.legado.entity.produto.ProdutoVO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ValidaPeriodoPromocao {


    /**
     * <pre>
     * Retorna o dia atual da semana em String. Exemplo: sabado
     * </pre>
     *
     * @return Dia da semana (domingo, segunda-feira, terca-feira, quarta-feira, quinta-feira,
     * sexta-feira, sabado)
     */
    public static String getDayOfWeek(){

        // Uses the device's default time zone and locale.
        Calendar calendar = Calendar.getInstance();

        // These strings are the keys matched in validaDiaDaSemanaEmPromocao; change both together.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "domingo";
            case Calendar.MONDAY:
                return "segunda-feira";
            case Calendar.TUESDAY:
                return "terca-feira";
            case Calendar.WEDNESDAY:
                return "quarta-feira";
            case Calendar.THURSDAY:
                return "quinta-feira";
            case Calendar.FRIDAY:
                return "sexta-feira";
            case Calendar.SATURDAY:
                return "sabado";
        }
        return "";
    }

    /**
     * <pre>
     *     Retorna a data atual
     * </pre>
     *
     * @return Date
     */
    public static Date getDataHoje() {
        return new Date();
    }

    /**
     * <pre>
     * Retorna a hora atual no formato HH:mm
     * </pre>
     *
     * @return Hora atual
     */
    public static Date getHoraAtual() throws ParseException {
        // Parsing only hour and minute puts the Date on the same epoch day as formataHoraString,
        // so the two compare by time of day alone, to the minute. Lenient parsing accepts unpadded
        // values such as "9:5".
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        Calendar calendar = Calendar.getInstance();
        return df.parse(calendar.get(Calendar.HOUR_OF_DAY) + ":" + calendar.get(Calendar.MINUTE));
    }

    /**
     * <pre>
     * Transforma a String recebida no parâmetro, no formato dd/MM/yyyy HH:mm:ss,
     * em um Date que pode ser utilizado para comparações posteriores.
     * </pre>
     *
     * @param data Data no formato dd/MM/yyyy HH:mm:ss
     * @return Data formatada
     */
    public static Date formataDataString(String data) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        return df.parse(data);
    }

    /**
     * <pre>
     * Transforma a String recebida no parâmetro, no formato HH:mm,
     * em um Date que pode ser utilizado para comparações posteriores.
     * </pre>
     * @param data Hora no formato HH:mm
     * @return Data formatada
     */
    public static Date formataHoraString(String data) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        return df.parse(data);
    }

    /**
     * <pre>
     * Método que valida se o item está ou não em promoção.
     * </pre>
     *
     * @param produto Produto a validar.
     * @return boolean
     */
    public static boolean validarDadosIniciaisPromocao(ProdutoVO produto) {
        // Each check returns false at the first failure. A ParseException in any date or time
        // string also means no promotion.
        try {
            //Validação se a promoção está habilitada
            if (!produto.isPromocaoHabilitada()) return false;

            //Valida o dia da semana
            if (!validaDiaDaSemanaEmPromocao(produto)) return false;

            //Valida Data inicio e fim promocao
            if (produto.getDataInicioPromocao() == null || produto.getDataFimPromocao() == null) return false;

            //Valida o período da promoção
            if (getDataHoje().before(formataDataString(produto.getDataInicioPromocao()))) return false;
            // Date bounds include the time of day. An end time of 00:00:00 closes the promotion at
            // the very start of that day.
            if ((getDataHoje().after(formataDataString(produto.getDataFimPromocao())))) return false;

            //Valida a hora inicial e hora final promoção
            if (getHoraAtual().before(formataHoraString(produto.getHoraInicioPromocao()))) return false;
            // Hour bounds are inclusive to the minute: with 14:00–18:00, 18:00 still qualifies and
            // 18:01 does not. The window applies on every day inside the date range.
            if (getHoraAtual().after(formataHoraString(produto.getHoraFimPromocao()))) return false;

        } catch (ParseException e) {
            return false;
        }

        return true;
    }

    /**
     * <pre>
     * Método que valida e verifica nas configurações da promoção se o item está ou
     * não em promoção.
     * </pre>
     *
     * @param produto Produto a validar.
     * @return boolean
     */
    public static boolean validaDiaDaSemanaEmPromocao(ProdutoVO produto) {
        // An unrecognized day string yields false.
        switch (getDayOfWeek()) {
            case "domingo":
                return produto.isPromoDomingo();
            case "segunda-feira":
                return produto.isPromoSegunda();
            case "terca-feira":
                return produto.isPromoTerca();
            case "quarta-feira":
                return produto.isPromoQuarta();
            case "quinta-feira":
                return produto.isPromoQuinta();
            case "sexta-feira":
                return produto.isPromoSexta();
            case "sabado":
                return produto.isPromoSabado();
        }
        return false;
    }

}
