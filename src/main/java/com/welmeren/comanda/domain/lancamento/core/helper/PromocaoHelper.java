/*
 * Chooses the selling price of a ProdutoEstoque from its promotion settings and the current time,
 * and reports the result through an OnAddPromocaoListener. The promotion applies only when the
 * current moment falls within the configured start and end date-times and also within the day's
 * hour window on an enabled weekday. Window bounds are inclusive, and the current time is cut to
 * whole seconds before comparing.
 */
package com.welmeren.comanda.domain.lancamento.core.helper;

import com.welmeren.comanda.domain.lancamento.cardapio.entity.produto.ProdutoEstoque;
import com.welmeren.comanda.domain.lancamento.core.interfaces.listener.OnAddPromocaoListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PromocaoHelper {
    private OnAddPromocaoListener onAddPromocaoListener;

    public PromocaoHelper(OnAddPromocaoListener onAddPromocaoListener) {
        setOnAddPromocaoListener(onAddPromocaoListener);
    }

    /**
     * If the promotion is active, precoPromocional is used. Otherwise a product sold only in
     * promotion gets an error, and any other product gets precoOriginal.
     */
    public void start(ProdutoEstoque produto) {
        if (validarProdutoPromocao(produto)) {
            getOnAddPromocaoListener().concluir(produto.getPrecoPromocional());
        } else {
            if (produto.isVenderApenasEmPromocao()) {
                getOnAddPromocaoListener().error("Produto só pode ser vendido em periodo de promoção.");
            } else {
                getOnAddPromocaoListener().concluir(produto.getPrecoOriginal());
            }
        }
    }

    /**
     * Requires the promotion to be enabled and at least one of its dates to be set. Any exception
     * during the check yields false instead of propagating.
     */
    static boolean validarProdutoPromocao(ProdutoEstoque produtoEstoque) {
        try {
            if (produtoEstoque.isPromocaoHabilitada() && (produtoEstoque.getPromocaoDataInicio() != null || produtoEstoque.getPromocaoDataFim() != null)) {
                return validarDiaHoraPromocao(produtoEstoque);
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    private static boolean validarDiaHoraPromocao(ProdutoEstoque produtoEstoque) {
        boolean emPromocao = false;
        Date dataAtual;
        Calendar calendar;
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
        // Checks the overall period first, from the start date at the start hour to the end date
        // at the end hour.
        boolean emPeriodoData = compararDataEmPromocao(obterDataAtual(sdf), obterDataHoraConfigurada(produtoEstoque.getPromocaoDataInicio(), produtoEstoque.getPromocaoHoraInicio()), obterDataHoraConfigurada(produtoEstoque.getPromocaoDataFim(), produtoEstoque.getPromocaoHoraFim()));
        if (emPeriodoData) {
            dataAtual = obterDataAtual(sdf);
            Date promocaoHoraInicio = obterDataHoraConfigurada(dataAtual, produtoEstoque.getPromocaoHoraInicio());
            Date promocaoHoraFim = obterDataHoraConfigurada(dataAtual, produtoEstoque.getPromocaoHoraFim());
            calendar = Calendar.getInstance();
            if (promocaoHoraInicio.after(promocaoHoraFim)) {
                // Promoção que atravessa a meia-noite: testa a janela iniciada hoje e a iniciada ontem
                calendar.setTime(promocaoHoraFim);
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                Date promocaoHoraFimDiaSeguinte = calendar.getTime();
                calendar.setTime(dataAtual);
                if (validarDiaSemanaPromocao(produtoEstoque, calendar.get(Calendar.DAY_OF_WEEK)) && compararDataEmPromocao(dataAtual, promocaoHoraInicio, promocaoHoraFimDiaSeguinte)) {
                    return true;
                }
                // Example: a 22:00 to 02:00 window at 01:00 Tuesday. Today's window, Tuesday 22:00
                // to Wednesday 02:00, does not contain it, so the window from Monday 22:00 to
                // Tuesday 02:00 is tried, using Monday's weekday flag.
                calendar.setTime(promocaoHoraInicio);
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                promocaoHoraInicio = calendar.getTime();
                return validarDiaSemanaPromocao(produtoEstoque, calendar.get(Calendar.DAY_OF_WEEK)) && compararDataEmPromocao(dataAtual, promocaoHoraInicio, promocaoHoraFim);
            } else {
                // A same-day window is checked against today's weekday.
                calendar.setTime(dataAtual);
                if (validarDiaSemanaPromocao(produtoEstoque, calendar.get(Calendar.DAY_OF_WEEK)) && compararDataEmPromocao(dataAtual, promocaoHoraInicio, promocaoHoraFim)) {
                    emPromocao = true;
                }
            }
        }
        return emPromocao;
    }

    /**
     * Applies an "HH:mm:ss" time to the date, with missing parts treated as 0, so "14:30" gives
     * 14:30:00. If the time cannot be parsed, including an empty string, the date is returned
     * unchanged.
     */
    private static Date obterDataHoraConfigurada(Date periodoData, String periodoHora) {
        Date data = periodoData;
        try {
            String[] hora = periodoHora.split(":");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(periodoData);
            calendar.set(Calendar.HOUR_OF_DAY, hora.length > 0 ? Integer.parseInt(hora[0]) : 0);
            calendar.set(Calendar.MINUTE, hora.length > 1 ? Integer.parseInt(hora[1]) : 0);
            calendar.set(Calendar.SECOND, hora.length > 2 ? Integer.parseInt(hora[2]) : 0);
            data = calendar.getTime();
        } catch (Exception ignored) {
        }
        return data;
    }

    /**
     * Both ends are inclusive, so a time equal to the start or the end counts as inside.
     */
    private static boolean compararDataEmPromocao(Date dataAtual, Date inicio, Date fim) {
        return !dataAtual.before(inicio) && !dataAtual.after(fim);
    }

    /**
     * The format and parse round trip drops milliseconds because the pattern stops at seconds. If
     * parsing fails, the untruncated current time is returned.
     */
    private static Date obterDataAtual(SimpleDateFormat sdf) {
        Date data;
        try {
            data = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
        } catch (ParseException ignored) {
            data = Calendar.getInstance().getTime();
        }
        return data;
    }

    /**
     * Maps Calendar weekday constants to the product's per-day flags, and any other value gives
     * false.
     */
    private static boolean validarDiaSemanaPromocao(ProdutoEstoque produtoEstoque, int dia) {
        switch (dia) {
            case Calendar.SUNDAY:
                return produtoEstoque.isPromocaoDomingo();
            case Calendar.MONDAY:
                return produtoEstoque.isPromocaoSegunda();
            case Calendar.TUESDAY:
                return produtoEstoque.isPromocaoTerca();
            case Calendar.WEDNESDAY:
                return produtoEstoque.isPromocaoQuarta();
            case Calendar.THURSDAY:
                return produtoEstoque.isPromocaoQuinta();
            case Calendar.FRIDAY:
                return produtoEstoque.isPromocaoSexta();
            case Calendar.SATURDAY:
                return produtoEstoque.isPromocaoSabado();
            default:
                return false;
        }
    }

    private OnAddPromocaoListener getOnAddPromocaoListener() {
        return onAddPromocaoListener;
    }

    private void setOnAddPromocaoListener(OnAddPromocaoListener onAddPromocaoListener) {
        this.onAddPromocaoListener = onAddPromocaoListener;
    }
}
