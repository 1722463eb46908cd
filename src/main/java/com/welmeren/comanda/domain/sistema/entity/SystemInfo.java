/*
 * Describes a service, and recursively its modules, for display: the constructor fixes the
 * identity fields and the module list, while version, erros, details and status can be set later.
 * Getters lazily replace null with an empty string, Undefined or a new ArrayList and keep it, so
 * later calls return the same list and callers can add modules to it. getDescricaoProduto and
 * isOpenUrl derive display choices from those defaulted values.
 */
package com.welmeren.comanda.domain.sistema.entity;

import java.util.ArrayList;
import java.util.List;

public class SystemInfo {


    private String version;
    private String erros;
    private String details;
    private StatusSystem status;
    private boolean active;
    private String serviceName;
    private String productName;
    private String url;
    private String endPoint;
    private List<SystemInfo> modules;


    /**
     * Does not copy modules; the caller's list, or null, is stored as given.
     */
    public SystemInfo(String serviceName, String productName, String url, String endPoint, boolean active, List<SystemInfo> modules) {
        this.serviceName = serviceName;
        this.productName = productName;
        this.url = url;
        this.endPoint = endPoint;
        this.active = active;
        this.modules = modules;

    }


    public String getServiceName() {
        if (serviceName == null) {
            serviceName = "";
        }
        return serviceName;
    }

    public String getProductName() {
        if (productName == null) {
            productName = "";
        }
        return productName;
    }

    public String getUrl() {
        if (url == null) {
            url = "";
        }
        return url;
    }

    public String getEndPoint() {
        if (endPoint == null) {
            endPoint = "";
        }
        return endPoint;
    }

    public String getDetails() {

        if (details == null) {
            setDetails("");
        }

        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getErros() {
        if (erros == null) {
            setErros("");
        }

        return erros;
    }

    public void setErros(String erros) {
        this.erros = erros;
    }

    public String getVersion() {
        if (version == null) {
            setVersion("");
        }
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public boolean isActive() {
        return active;
    }

    public StatusSystem getStatus() {
        if (status == null) {
            setStatus(StatusSystem.Undefined);
        }

        return status;
    }

    public void setStatus(StatusSystem status) {
        this.status = status;
    }

    public List<SystemInfo> getModules() {

        if (modules == null) {
            modules = new ArrayList<>();
        }

        return modules;
    }


    public String getDescricaoProduto() {

        // Prefers productName, then serviceName, then the fixed text; e.g. an empty productName
        // with serviceName Caixa gives Caixa, and both empty gives Serviço incompatível.
        return (getProductName().isEmpty()) ? ((getServiceName().isEmpty()) ? "Serviço incompatível" : getServiceName()) : getProductName();

    }

    public boolean isOpenUrl() {

        return !getUrl().isEmpty() && getUrl().toLowerCase().contains("http");
    }


}
