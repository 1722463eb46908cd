/*
 * Client record that keeps phone and CPF as digits only and derives display forms from them on
 * demand. Setters strip non-digits from the CPF and split an incoming phone into area code and
 * number. The name, RG and CPF getters turn a null field into an empty string and store it. The
 * formatted phone and CPF are rebuilt through MaskUtil on every read, so a value set directly is
 * replaced unless it is null.
 */
package com.welmeren.comanda.domain.core.cliente;

import com.welmeren.comanda.domain.core.base.util.MaskUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// Classe de Cliente
public class Cliente {
    private long codigoCliente;
    private int loja;

    private String nomeCliente;
    private String operador;
    private String endereco;

    private String bairro;

    private String telefone;
    private String dDD;

    private String rG;
    private String cPF;

    private Date dataNascimento;

    private String foto;

    private String cPFFormatado;

    private String telefoneFormatado;


    /**
     * Starts the string fields other than address, RG and CPF as empty; setTelefone("") already
     * clears the area code, and setDDD("") repeats it.
     */
    public Cliente() {
        this.setNomeCliente("");
        this.setOperador("");
        this.setBairro("");
        this.setTelefone("");
        this.setDDD("");
        this.setFoto("");
        this.setcPFFormatado("");
        this.setTelefoneFormatado("");
    }

    public long getCodigoCliente() {
        return codigoCliente;
    }

    public void setCodigoCliente(long idCliente) {
        this.codigoCliente = idCliente;
    }

    public int getLoja() {
        return loja;
    }

    public void setLoja(int idLoja) {
        this.loja = idLoja;
    }

    public String getNomeCliente() {
        if(this.nomeCliente == null){
            this.setNomeCliente("");
        }

        return nomeCliente;
    }

    public void setNomeCliente(String nome) {
        this.nomeCliente = nome;
    }

    public String getOperador() {
        return operador;
    }

    public void setOperador(String operador) {
        this.operador = operador;
    }

    public String getEndereco() {
        return endereco;
    }

    public void setEndereco(String endereco) {
        this.endereco = endereco;
    }

    public String getBairro() {
        return bairro;
    }

    public void setBairro(String bairro) {
        this.bairro = bairro;
    }

    public String getTelefone() {
        return telefone;
    }

    /**
     * Expects the area code and the number separated by a space, each reduced to digits; for
     * example "(11) 98765-4321" gives area code "11" and number "987654321". Null, empty or
     * space-free input clears both, and tokens after the second are ignored.
     */
    public void setTelefone(String _telefone) {
        if(_telefone == null || _telefone.isEmpty()) {
            this.dDD = "";
            this.telefone = "";

            return;
        }

        String[] telefoneArr = _telefone.split(" ");
        if(telefoneArr.length > 1) {
            this.dDD = unmask(telefoneArr[0]);
            this.telefone = unmask(telefoneArr[1]);
        } else {
            this.dDD = "";
            this.telefone = "";
        }
    }

    public String getDDD() {
        return dDD;
    }

    public void setDDD(String dDD) {
        this.dDD = dDD;
    }

    public String getRG() {
        if(this.rG == null) {
            this.setRG("");
        }

        return rG;
    }

    public void setRG(String rg) {
        this.rG = rg;
    }

    public String getCPF() {
        if(this.cPF == null){
            this.setCPF("");
        }

        return cPF;
    }

    /**
     * Stores only the digits, so "123.456-78" is kept as "12345678".
     */
    public void setCPF(String cPF) {
        this.cPF = unmask(cPF);
    }

    public String getDataNascimentoFormatada() {
        // Returns an empty string when no birth date is held or its epoch millisecond value is
        // below 2; otherwise the dd/MM/yyyy text.
        if(this.dataNascimento != null && this.dataNascimento.getTime() >= 2) {
            return convertDateTime(this.dataNascimento);
        }

        return "";
    }

    public String getFoto() {
        return foto;
    }

    /**
     * A null photo is ignored, so the previous value (empty after construction) stays.
     */
    public void setFoto(String foto) {
        if(foto != null) {
            this.foto = foto;
        }
    }

    /**
     * A null field yields, and stores, an empty string; any other value is discarded and rebuilt
     * from the current area code and number.
     */
    public String getTelefoneFormatado() {
        if(this.telefoneFormatado == null) {
            this.telefoneFormatado = "";
        } else {
            this.formatarTelefone();
        }

        return telefoneFormatado;
    }

    public void setTelefoneFormatado(String telefoneFormatado) {
        this.telefoneFormatado = telefoneFormatado;
    }

    public void formatarTelefone() {
        String ddd = this.getDDD();
        String telefone = this.getTelefone();

        // A number without an area code gets "00" in front before masking: number "987654321" with
        // an empty area code is passed as "00987654321". With both empty, an empty string is
        // passed.
        if(ddd.isEmpty() && !telefone.isEmpty()) {
            ddd = "00";
        }

        this.telefoneFormatado = MaskUtil.phone(ddd + telefone);
    }

    /**
     * As with the phone, null becomes an empty string, and otherwise the stored value is
     * recomputed from the digits-only CPF on each read.
     */
    public String getCPFFormatado() {
        if(this.cPFFormatado == null) {
            this.cPFFormatado = "";
        } else {
            this.formatarCPF();
        }

        return cPFFormatado;
    }

    public void setcPFFormatado(String cPFFormatado) {
        this.cPFFormatado = cPFFormatado;
    }

    public void formatarCPF() {
        this.cPFFormatado = MaskUtil.cPFOrCNPJ(this.getCPF());
    }

    /**
     * The pattern removes every character outside 0-9, so "(11)" becomes "11".
     */
    private String unmask(String str) {
        return str.replaceAll("[^0-9]*", "");
    }


    /**
     * Formats with pattern dd/MM/yyyy in the default locale; a null date or any formatting
     * exception gives an empty string.
     */
    public String convertDateTime(Date date) {
        String returnDate = "";
        String dateMask = "dd/MM/yyyy";
        if (date == null)
            return returnDate;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateMask, Locale.getDefault());
            returnDate = sdf.format(date);
        } catch (Exception e) {
            return "";
        }
        return returnDate;
    }
}
