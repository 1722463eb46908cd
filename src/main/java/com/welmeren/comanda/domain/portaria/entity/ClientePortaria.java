/*
 * Holds customer data and normalises it on input: the phone and CPF setters strip every non-digit
 * character, a phone string is split into DDD and number at its spaces, and birth date text is
 * parsed as dd/MM/yyyy. Most string getters turn a null field into an empty string and store it.
 * The formatted phone and CPF are cached fields that stay empty until formatarTelefone or
 * formatarCPF runs, so those must be called after the raw values are set and again after they
 * change.
 */
package com.welmeren.comanda.domain.portaria.entity;

import com.welmeren.comanda.domain.core.base.util.MaskUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@SuppressWarnings("unused")
public class ClientePortaria {

    private long codigoCliente;
    private String nomeCliente;
    private String telefone;
    private String ddd;
    private String email;
    private String rg;
    private String cpf;
    private Date dataNascimento;
    private Date ultimaVisita;
    private int tipoPessoa;
    private String foto;
    private boolean homem;
    private String telefoneFormatado;
    private String cpfFormatado;

    public ClientePortaria() {
        // A new customer defaults to homem true; no method in this class changes it.
        homem = true;
    }

    public long getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(long value) {
        this.codigoCliente = value;
    }

    public String getNomeCliente() {
        if (nomeCliente == null) {
            setNomeCliente("");
        }
        return nomeCliente;
    }

    public void setNomeCliente(String value) {
        this.nomeCliente = value;
    }

    public String getDDD() {
        if (ddd == null) {
            // ddd is only null before setTelefone has ever run, when telefone is also null, so
            // this resets both to empty together.
            setTelefone("");
        }
        return ddd;
    }

    public String getTelefone() {
        if (telefone == null) {
            setTelefone("");
        }
        return telefone;
    }

    /**
     * Example: "(11) 98765-4321" splits into "(11)" and "98765-4321", giving ddd "11" and telefone
     * "987654321". A value with no space, such as "11987654321", has one part and clears both
     * fields; pieces after the second are dropped.
     */
    public void setTelefone(String value) {
        if (value != null && !value.isEmpty()) {
            String[] parts = value.split(" ");
            if (parts.length > 1) {
                ddd = unmask(parts[0]);
                telefone = unmask(parts[1]);
            } else {
                ddd = "";
                telefone = "";
            }
        } else {
            ddd = "";
            telefone = "";
        }
    }

    public String getTelefoneFormatado() {
        if (telefoneFormatado == null) {
            telefoneFormatado = "";
        }
        return telefoneFormatado;
    }

    /**
     * Reads through the getters so null fields become empty first; these locals shadow the fields
     * of the same name.
     */
    public void formatarTelefone() {
        String ddd = getDDD();
        String telefone = getTelefone();
        // A number without area code gets "00" as placeholder DDD
        if (ddd.isEmpty() && !telefone.isEmpty()) {
            ddd = "00";
        }
        // The result lives only in telefoneFormatado, which getTelefoneFormatado returns unchanged
        // until this runs again.
        this.telefoneFormatado = MaskUtil.phone(ddd + telefone);
    }

    public String getCPFFormatado() {
        if (cpfFormatado == null) {
            cpfFormatado = "";
        }
        return cpfFormatado;
    }

    public void formatarCPF() {
        // getCPF already holds digits only, since setCPF unmasks, and yields an empty string
        // rather than null when unset.
        this.cpfFormatado = MaskUtil.cPFOrCNPJ(getCPF());
    }

    public String getEmail() {
        if (email == null) {
            setEmail("");
        }
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

    public String getRG() {
        if (rg == null) {
            setRG("");
        }
        return rg;
    }

    public void setRG(String value) {
        this.rg = value;
    }

    public String getCPF() {
        if (cpf == null) {
            setCPF("");
        }
        return cpf;
    }

    /**
     * Example: "123.456.789-09" is stored as "12345678909". Requires a non-null value, since
     * unmask calls replaceAll on it.
     */
    public void setCPF(String value) { this.cpf = unmask(value); }

    public String getDataNascimentoFormatada() {
        if (dataNascimento == null) {
            return "";
        }
        return convertDateTime(dataNascimento);
    }

    /**
     * Empty, null or unparseable text leaves the date null, so getDataNascimentoFormatada then
     * returns an empty string.
     */
    public void setDataNascimento(String value) {
        this.dataNascimento = convertDateTime(value);
    }

    public boolean isHomem() {
        return homem;
    }

    public String getUltimaVisitaFormatada() {
        if (ultimaVisita == null) {
            return "";
        }
        return convertDateTime(ultimaVisita);
    }

    public void setUltimaVisita(Date value) {
        this.ultimaVisita = value;
    }

    public int getTipoPessoa() {
        return tipoPessoa;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String value) {
        // A null argument is ignored, so an existing photo can't be cleared through this setter.
        if (value != null) {
            this.foto = value;
        }
    }

    private String unmask(String value) {
        // The pattern also matches empty runs, but replacing those with nothing leaves digits
        // intact; "(11)" becomes "11".
        return value.replaceAll("[^0-9]*", "");
    }

    public Date convertDateTime(String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        // A fresh formatter per call keeps SimpleDateFormat, which is not thread-safe, unshared.
        // Leniency stays at its default, so "31/02/2020" parses as 2 March 2020 instead of
        // failing.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        Date date;
        try {
            date = format.parse(value);
        } catch (ParseException ex) {
            date = null;
        }
        return date;
    }

    /**
     * Uses the same dd/MM/yyyy pattern as the parser above, so valid input text round-trips
     * unchanged.
     */
    public String convertDateTime(Date dateTime) {
        if (dateTime == null) {
            return "";
        }
        String strDate;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            strDate = formatter.format(dateTime);
        } catch (Exception ex) {
            strDate = "";
        }
        return strDate;
    }
}
