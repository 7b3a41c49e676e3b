/*
 * Each constant holds an HTTP-style number that getCode reads, for example 408 for a socket
 * timeout.
 */
package com.zenlevio.dto.objects;

/**
 * Result codes the models put in a ResultWrapper when no HTTP status gives one.
 */
public enum ErrorCodes {
    SuccessCode(200),
    SocketTimeOut(408),
    UnknownError(999);

    private final int code;

    ErrorCodes(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
