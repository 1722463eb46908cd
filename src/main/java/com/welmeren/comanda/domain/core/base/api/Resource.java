/*
 * Carries the outcome of an operation: a Status, optional data and a list of ResourceException
 * entries. Static factories build each state; every message-style factory (warning, info,
 * notFound, canceled) yields an EXCEPTION status holding one entry, while success and loading
 * carry no errors. Getters fill defaults lazily, and getDescriptionMessage turns the error list
 * into text for the user.
 */
package com.welmeren.comanda.domain.core.base.api;

import java.util.ArrayList;
import java.util.List;

public class Resource<T> {

	private Status status;
	private T data;
	private List<ResourceException> errors;
	private List<ResourceException> exceptions;
	private List<ResourceException> erros;
	private boolean success;

	public enum Status {
		DRAFT,
		LOADING,
		SUCCESS,
		EXCEPTION
	}

	/**
	 * Reachable only through the static factories, which fix the status.
	 */
	private Resource(Status status, T data, List<ResourceException> errors){
		this.setStatus(status);
		this.setData(data);
		this.setErrors(errors);
	}

	//region Success Methods
	public static <T> Resource<T> success(T data){
		return new Resource<>(Status.SUCCESS, data, (List<ResourceException>)null);
	}

	public static Resource<Void> successVoid(){
		return new Resource<>(Status.SUCCESS, null, (List<ResourceException>)null);
	}
	//endregion

	//region Exception Methods
	public static <T> Resource<T> exception(List<ResourceException> errors){
		return new Resource<>(Status.EXCEPTION, null, errors);
	}
	//endregion

	//region Message Methods
	public static <T> Resource<T> warning(String description){
		return message(ResourceException.warning(description));
	}

	public static <T> Resource<T> warning(int code, String description){
		return message(ResourceException.warning(code, description));
	}

	public static <T> Resource<T> info(String description){
		return message(ResourceException.info(description));
	}

	public static <T> Resource<T> info(int code, String description, Exception e){
		return message(ResourceException.info(code, description));
	}

	public static <T> Resource<T> info(int code, String description){
		return message(ResourceException.info(code, description));
	}

	public static <T> Resource<T> notFound(){
		return message(ResourceException.error(ResourceException.CODE_OBJECT_NOT_FOUND, "Not found"));
	}

	public static <T> Resource<T> canceled(){
		return message(ResourceException.error(ResourceException.CODE_CANCELED, "Canceled"));
	}

	/**
	 * Wraps the single entry in a new list for the list overload, which is why info and warning
	 * results report isException as true.
	 */
	private static <T> Resource<T> message(ResourceException error){
		List<ResourceException> list = new ArrayList<ResourceException>();
		list.add(error);
		return message(list);
	}

	private static <T> Resource<T> message(List<ResourceException> errors){
		return new Resource<>(Status.EXCEPTION, null, errors);
	}
	//endregion

	//region Responses Methods
	public static <T> Resource<T> exception(String description){
		// Code 0 means no code: getDescriptionMessage prints no bracketed code for it.
		return exception(0, description);
	}

	public static <T> Resource<T> exception(int code, String description){
		List<ResourceException> list = new ArrayList<ResourceException>();
		list.add(ResourceException.error(code, description));
		return new Resource<>(Status.EXCEPTION, null, list);
	}

	public static <T> Resource<T> loading(){
		return new Resource<>(Status.LOADING, null, (List<ResourceException>)null);
	}
	//endregion

	//region Setter/Getter
	public Status getStatus(){
		// A null status, possible after setStatus(null), reads as EXCEPTION and is stored.
		if(this.status == null) {
			this.setStatus(Status.EXCEPTION);
		}
		return this.status;
	}

	public void setStatus(Status status){
		this.status = status;
	}

	public T getData(){
		return this.data;
	}

	public void setData(T data){
		this.data = data;
	}

	public List<ResourceException> getErrors() {
		// Replaces a null list with an empty one so callers can iterate without a null check;
		// success and loading results take this path.
		if(errors == null) {
			setErrors(new ArrayList<ResourceException>());
		}
		return errors;
	}

	public void setErrors(List<ResourceException> errors) {
		this.errors = errors;
	}
	//endregion

	//region Status Methods
	public boolean isLoading(){
		return this.getStatus() == Status.LOADING;
	}

	public boolean isException(){
		return this.getStatus() == Status.EXCEPTION;
	}

	public boolean isSuccess(){
		return this.getStatus() == Status.SUCCESS;
	}
	//endregion

	public void clear() {
		// DRAFT is set only here, so isLoading, isException and isSuccess all return false for a
		// cleared Resource.
		this.setStatus(Status.DRAFT);
		this.data = null;
		this.errors = null;
	}

	@Deprecated
	public void parseExceptions() {

		// Merges the exceptions and erros lists into errors, then lets each entry copy its message
		// into its description.
		if(errors == null) {
			errors = new ArrayList<ResourceException>();
		}
		if(exceptions != null) {
			errors.addAll(exceptions);
		}

		if(erros != null) {
			errors.addAll(erros);
		}

		for (ResourceException exception: errors){
			exception.parseExceptions();
		}

	}

	public String getDescriptionMessage() {
		return getDescriptionMessage(false, getErrors());
	}

	/**
	 * With comCodigo false, entries with empty descriptions are skipped and the rest are joined by
	 * line breaks, so descriptions "A", "" and "B" give A, a line break, then B. With comCodigo
	 * true nothing is skipped, and each entry gets an extra leading line break plus a "[code] "
	 * prefix when its code is above 0, so one entry with code 404 and "Not found" gives a line
	 * break followed by "[404] Not found".
	 */
	public static String getDescriptionMessage(boolean comCodigo, List<ResourceException> erros) {
		StringBuilder ret = new StringBuilder();

		for (ResourceException resource : erros) {
			if(!comCodigo && resource.getDescription().isEmpty()) {
				continue;
			}
			if(ret.length() > 0) {
				ret.append("\n");
			}

			if(comCodigo) {
				ret.append("\n");
				ret.append(resource.getCode() > 0 ? "["+resource.getCode()+"] ":"");
			}
			ret.append(resource.getDescription());
		}

		// An empty result, including one from an empty list, yields the fixed fallback text.
		return ret.length()==0 ? "Erro desconhecido" : ret.toString();
	}

}
