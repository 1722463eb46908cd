/*
 * Holds a printer's condition as eight mutable flags and turns them into lists of
 * ResourceException values. A status comes from factory, which decodes a raw status reply, or from
 * emulate and error, which build fixed snapshots without reading any bytes. Callers then read
 * getWarnings for the paper-near-end case and getErrors for six fault flags. The drawer flag is
 * used by neither list.
 */
package com.welmeren.comanda.domain.core.printer;

import com.welmeren.comanda.domain.core.base.api.ResourceException;

import java.util.ArrayList;
import java.util.List;

public class PrinterStatus {
    private boolean drawerIsClosed;
    private boolean online;
    private boolean coverIsClosed;
    private boolean headIsOverhead;
    private boolean cutterIsError;
    private boolean unrecoverableError;
    private boolean paperIsNearEnd;
    private boolean noPaper;

    /**
     * Arguments follow field order, and factory and emulate pass them by position, so reordering
     * these parameters would silently swap flags in both.
     */
    public PrinterStatus(final boolean drawerIsClosed, final boolean online, final boolean coverIsClosed, final boolean headIsOverhead,
                         final boolean cutterIsError, final boolean unrecoverableError, final boolean paperIsNearEnd, final boolean noPaper) {
        this.drawerIsClosed = drawerIsClosed;
        this.online = online;
        this.coverIsClosed = coverIsClosed;
        this.headIsOverhead = headIsOverhead;
        this.cutterIsError = cutterIsError;
        this.unrecoverableError = unrecoverableError;
        this.paperIsNearEnd = paperIsNearEnd;
        this.noPaper = noPaper;
    }

    public boolean isDrawerIsClosed() {
        return this.drawerIsClosed;
    }

    public boolean isOnline() {
        return this.online;
    }

    public boolean isCoverIsClosed() {
        return this.coverIsClosed;
    }

    public boolean isCutterIsError() {
        return this.cutterIsError;
    }

    public boolean isUnrecoverableError() {
        return this.unrecoverableError;
    }

    public boolean isPaperIsNearEnd() {
        return this.paperIsNearEnd;
    }

    public boolean isNoPaper() {
        return this.noPaper;
    }

    public boolean isHeadIsOverhead() {
        return this.headIsOverhead;
    }

    public void setOnline(final boolean online) {
        this.online = online;
    }

    public void setCoverIsClosed(final boolean coverIsClosed) {
        this.coverIsClosed = coverIsClosed;
    }

    public void setHeadIsOverhead(final boolean headIsOverhead) {
        this.headIsOverhead = headIsOverhead;
    }

    public void setDrawerIsClosed(final boolean drawerIsClosed) {
        this.drawerIsClosed = drawerIsClosed;
    }

    public void setCutterIsError(boolean cutterIsError) {
        this.cutterIsError = cutterIsError;
    }

    public void setUnrecoverableError(boolean unrecoverableError) {
        this.unrecoverableError = unrecoverableError;
    }

    public void setPaperIsNearEnd(boolean paperIsNearEnd) {
        this.paperIsNearEnd = paperIsNearEnd;
    }

    public void setNoPaper(boolean noPaper) {
        this.noPaper = noPaper;
    }

    /**
     * Reads the first three bytes, so a shorter array throws ArrayIndexOutOfBoundsException and
     * null throws NullPointerException. The online and cover-closed flags are true when their bit
     * is clear; the other decoded flags are true when their bit is set. Head overheat is always
     * false here. Example: {0x0C, 0x00, 0x04} gives drawer closed, offline, cover closed and paper
     * near end.
     */
    public static PrinterStatus factory(byte[] shortStatus) {
        return new PrinterStatus(
                getBit(shortStatus[0], 2) != 0,
                getBit(shortStatus[0], 3) == 0,
                getBit(shortStatus[0], 5) == 0,
                false,
                getBit(shortStatus[1], 5) != 0,
                getBit(shortStatus[2], 1) != 0,
                getBit(shortStatus[2], 2) != 0,
                getBit(shortStatus[2], 3) != 0);
    }

    /**
     * Builds a new list on each call. Only paper-near-end produces a warning, so the list has zero
     * or one entry.
     */
    public List<ResourceException> getWarnings(String messagePrefix, String referenceId) {
        List<ResourceException> warnings = new ArrayList<>();
        if (this.isPaperIsNearEnd()) {
            warnings.add(ResourceException.Printer.getPaperIsNearEnd(messagePrefix, referenceId));
        }
        return warnings;
    }

    /**
     * Appends one error for each active flag in a fixed order: offline, cover open, no paper,
     * cutter, head overheat, unrecoverable. Example: a printer that is offline with no paper
     * yields two entries, with offline first.
     */
    public List<ResourceException> getErrors(String messagePrefix, String referenceId) {
        List<ResourceException> errors = new ArrayList<>();
        if (!this.isOnline()) {
            errors.add(ResourceException.Printer.getOffline(messagePrefix, referenceId));
        }
        if (!this.isCoverIsClosed()) {
            errors.add(ResourceException.Printer.getCoverIsOpened(messagePrefix, referenceId));
        }
        if (this.isNoPaper()) {
            errors.add(ResourceException.Printer.getNoPaper(messagePrefix, referenceId));
        }
        if (this.isCutterIsError()) {
            errors.add(ResourceException.Printer.getCutterError(messagePrefix, referenceId));
        }
        if (this.isHeadIsOverhead()) {
            errors.add(ResourceException.Printer.getHeadOverheated(messagePrefix, referenceId));
        }
        if (this.isUnrecoverableError()) {
            // Unlike the other cases, this one passes a fixed message text ahead of the prefix and
            // the reference.
            errors.add(ResourceException.Printer.getUnknown("Erro irrecuperável.", messagePrefix, referenceId));
        }
        return errors;
    }

    /**
     * Drawer and cover closed, online, and every fault and paper flag false, so getErrors and
     * getWarnings both return empty lists.
     */
    public static PrinterStatus emulate() {
        return new PrinterStatus(true, true, true, false, false, false, false, false);
    }

    /**
     * Raises only the unrecoverable flag on the emulated snapshot, so getErrors returns exactly
     * one entry.
     */
    public static PrinterStatus error() {
        PrinterStatus status = emulate();
        status.setUnrecoverableError(true);
        return status;
    }

    /**
     * Shift binds tighter than &, so this computes (val >> bit) & 1. For bits 0 to 7, sign
     * extension of the byte does not change the result, which is 0 or 1; for example, 0x0C at bit
     * 3 gives 1.
     */
    private static int getBit(byte val, int bit) {
        return val >> bit & 1;
    }
}
