/*
 * Deprecated container pairing one working EnvioTefDadosVO, created in RASCUNHO status, with a
 * list of further EnvioTefDadosVO entries; clear() empties only the list.
 */
package com.welmeren.comanda.domain.legado.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public class EnvioTefVO implements Serializable, Cloneable{

	private static final long serialVersionUID = 1523462034060411404L;	
	
	private EnvioTefDadosVO recebimentoTefAux;
	private List<EnvioTefDadosVO> recebimentoTef;
	
	public EnvioTefVO() {
		super();
		this.recebimentoTefAux = new EnvioTefDadosVO(StatusAntigoPagamento.RASCUNHO);
		this.recebimentoTef = new ArrayList<>();
	}
	
	public void clear() {
		this.recebimentoTef.clear();
	}
	
	public List<EnvioTefDadosVO> getRecebimentoTef() {
		return recebimentoTef;
	}
	public void setRecebimentoTef(List<EnvioTefDadosVO> recebimentoTef) {
		this.recebimentoTef = recebimentoTef;
	}
	public EnvioTefDadosVO getRecebimentoTefAux() {
		return recebimentoTefAux;
	}
	public void setRecebimentoTefAux(EnvioTefDadosVO recebimentoTefAux) {
		this.recebimentoTefAux = recebimentoTefAux;
	}
	public void addRecebimentoTef(EnvioTefDadosVO item) {
		this.recebimentoTef.add(item);
	}

	@Override
	public EnvioTefVO clone() {
		try {
			return (EnvioTefVO) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return new EnvioTefVO();
	}
	
	
}
