/*
 * Describes one error or message by a numeric code, a Type, a Category, a description for the
 * user, a solution hint and internal details. The static error, info and warning factories fix the
 * Type and always use Category.BUSINESS, with code 0 when none is given. The nested Printer class
 * builds on warning with fixed printer codes and Portuguese descriptions. Resource keeps lists of
 * these, and getters put defaults in place of a null type, category or description.
 */
package com.welmeren.comanda.domain.core.base.api;

public class ResourceException {

    private String solution;
    private long id;
    private long code;
    private Type type;
    private Category category;
    private String description;
    private String internalDetails;
    private String message;

    /**
     * Used by Resource.notFound and Resource.canceled as the code of their single entry.
     */
    public static final int CODE_OBJECT_NOT_FOUND	=  404;
    public static final int CODE_CANCELED			=  257;

    /**
     * Printer codes run from 6000 to 6012, one per condition, and each getter builds a WARNING
     * with its code and a fixed description, passing the caller's solution and internal details
     * through unchanged.
     */
    public static class Printer {
        public static final int UNKNOWN					= 6000;
        public static final int BUSY					= 6001;
        public static final int NOT_CONFIGURED			= 6002;
        public static final int DISCONNECTED			= 6003;
        public static final int IP_NOT_FOUND			= 6004;
        public static final int NO_PAPER				= 6005;
        public static final int PAPER_IS_NEAR_END		= 6006;
        public static final int HEAD_OVERHEATED			= 6007;
        public static final int CUTTER_ERROR			= 6008;
        public static final int COVER_IS_OPENED			= 6009;
        public static final int OFFLINE					= 6010;
        public static final int OVER_LIMIT				= 6011;
        public static final int NOT_DEFAULT				= 6012;

        public static ResourceException getUnknown(String description, String solution, String internalDetails){
            // Only this getter takes a description, appended after a fixed first line, so
            // "timeout" becomes "Erro na impressão." followed by a line break and "timeout".
            return ResourceException.warning(ResourceException.Printer.UNKNOWN, "Erro na impressão.\n"+description, internalDetails, solution);
        }

        public static ResourceException getBusy(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.BUSY, "Impressora ocupada.", internalDetails, solution);
        }

        public static ResourceException getNotConfigured(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.NOT_CONFIGURED, "A impressora não está configurada.", internalDetails, solution);
        }

        public static ResourceException getDisconnected(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.DISCONNECTED, "A impressora está desconectada.", internalDetails, solution);
        }

        public static ResourceException getIpNotFound(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.IP_NOT_FOUND, "A impressora não foi localizada.", internalDetails, solution);
        }

        public static ResourceException getNoPaper(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.NO_PAPER, "Impressora sem papel.", internalDetails, solution);
        }

        public static ResourceException getPaperIsNearEnd(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.PAPER_IS_NEAR_END, "Papel está próximo do término.", internalDetails, solution);
        }

        public static ResourceException getHeadOverheated(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.HEAD_OVERHEATED, "A cabeçote da impressora está superaquecido. Aguarde e tente novamente mais tarde.", internalDetails, solution);
        }

        public static ResourceException getCutterError(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.CUTTER_ERROR, "Impressora com erro no cortador.", internalDetails, solution);
        }

        public static ResourceException getCoverIsOpened(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.COVER_IS_OPENED, "Tampa da impressora aberta.", internalDetails, solution);
        }

        public static ResourceException getOffline(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.OFFLINE, "Impressora desligada.", internalDetails, solution);
        }

        public static ResourceException getOverLimit(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.OVER_LIMIT, "Acima do limite.", internalDetails, solution);
        }

        public static ResourceException getNotDefault(String solution, String internalDetails){
            return ResourceException.warning(ResourceException.Printer.NOT_DEFAULT, "Nenhuma impressora configurada como padrão.", internalDetails, solution);
        }
    }

    //region Message Methods
    private static ResourceException message(
            Type type,
            int code,
            String description,
            String internalDetails,
            String solution,
            Exception cause
    ){
        // Argument order differs from the factories: the constructor takes solution before
        // internalDetails, so swapping them here would put the hint into the details field.
        return new ResourceException(code, description, Category.BUSINESS, type, solution, internalDetails);
    }

    public static ResourceException warning(
            int code,
            String description,
            String internalDetails,
            String solution
    ){
        // Passes null as the cause to the five-argument form.
        return warning(code, description, internalDetails, solution, null);
    }

    public static ResourceException warning(
            int code,
            String description,
            String internalDetails,
            Exception cause
    ){
        // Uses an empty solution.
        return warning(code, description, internalDetails, "", cause);
    }

    public static ResourceException warning(
            int code,
            String description,
            Exception cause
    ){
        // Uses empty internal details and, through the next overload, an empty solution.
        return warning(code, description, "", cause);
    }

    public static ResourceException warning(
            int code,
            String description,
            String internalDetails,
            String solution,
            Exception cause
    ){
        return message(Type.WARNING, code, description, internalDetails, solution, cause);
    }

    /**
     * Sets every field except id and message; internalDetails can be set only here, since its
     * setter is private.
     */
    public ResourceException(long code, String description, Category category, Type type, String solution, String internalDetails) {
        this.setCode(code);
        this.setInternalDetails(internalDetails);
        this.setDescription(description);
        this.setSolution(solution);
        this.setCategory(category);
        this.setType(type);
    }

    public static ResourceException error(String description){
        // Code 0 is the default when no code is given.
        return error(0, description);
    }

    public static ResourceException error(long code, String description){
        // Entries built by the short error, info and warning forms get empty solution and internal
        // details rather than null.
        return new ResourceException(code, description, Category.BUSINESS, Type.ERROR, "", "");
    }

    public static ResourceException info(String description){
        return info(0, description);
    }

    public static ResourceException info(long code, String description){
        return new ResourceException(code, description, Category.BUSINESS, Type.INFO, "", "");
    }

    public static ResourceException warning(String description){
        return warning(0, description);
    }

    /**
     * Same shape as error and info, differing only in Type.WARNING.
     */
    public static ResourceException warning(long code, String description){
        return new ResourceException(code, description, Category.BUSINESS, Type.WARNING, "", "");
    }
    //endregion

    //region Setter/Getter
    public long getId(){
        return this.id;
    }
    public void setId(long id){
        this.id = id;
    }

    public long getCode(){
        return this.code;
    }
    public void setCode(long code){
        this.code = code;
    }

    public String getSolution(){
        return this.solution;
    }
    public void setSolution(String solution){
        this.solution = solution;
    }

    public Category getCategory(){
        // A null category, possible after setCategory(null), reads as BUSINESS and is stored.
        if(this.category == null) {
            this.setCategory(Category.BUSINESS);
        }
        return this.category;
    }
    public void setCategory(Category category){
        this.category = category;
    }

    public Type getType(){
        // A null type reads as ERROR, matching how Resource treats a missing status as an
        // exception.
        if(this.type == null) {
            this.setType(Type.ERROR);
        }
        return this.type;
    }
    public void setType(Type type){
        this.type = type;
    }

    public String getInternalDetails(){
        return this.internalDetails;
    }
    private void setInternalDetails(String internalDetails){
        this.internalDetails = internalDetails;
    }

    public String getDescription(){
        // A null description becomes "Erro desconhecido", the same fallback
        // Resource.getDescriptionMessage uses; it also keeps that method's isEmpty check from
        // failing on null.
        if(this.description == null) {
            this.setDescription("Erro desconhecido");
        }
        return this.description;
    }
    public void setDescription(String description){
        this.description = description;
    }
    //endregion

    @Deprecated
    public void parseExceptions() {
        // Replaces the description only when message holds text, so a null or empty message leaves
        // it unchanged; Resource.parseExceptions calls this for each entry.
        if(message != null && !message.isEmpty()) {
            description = message;
        }
    }

    /**
     * Severity of an entry; the shown factories produce ERROR, WARNING and INFO.
     */
    public enum Type {
        ERROR,
        WARNING,
        INFO,
        SUCCESS
    }

    /**
     * The shown factories all use BUSINESS, and getCategory also falls back to it.
     */
    public enum Category {
        GENERIC,
        HTTP,
        BUSINESS,
        DATABASE,
        EXCEPTION,
        EXTERNAL
    }

}
