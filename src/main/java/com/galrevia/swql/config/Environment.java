/*
 * Build environments, each pairing a numeric debugType (0 to 2) with a base URL; dev and test
 * share the same URL.
 */
package com.galrevia.swql.config;

public enum Environment {
    dev(0, "http://dev.example:678/"), test(1, "http://dev.example:678/"), product(2, "https://api.example:789/");


    public int debugType;
    public String url;

    Environment(int type, String url) {
        this.url = url;
        this.debugType = type;
    }


}
