/*
 * Describes one HTTP call: its method, the path part appended to the API base URL, and an optional
 * JSON body string. The constructors fix these three. Action.submit later fills in the response
 * converter and cache action through the protected setters before RestManager reads everything
 * through the getters.
 */
package io.cytetec.lib.action;

import io.cytetec.lib.enums.CacheAction;
import io.cytetec.lib.enums.RestMethod;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import workbench.common.packet.Compiler;
import workbench.common.packet.Packet;

public class RestAction<R> {
    private final RestMethod method;
    private final String part;
    private final String body;
    private Function<Packet, R> responseConverter;
    /**
     * The default is Policy, as in Action, until setCache replaces it.
     */
    private CacheAction cache = CacheAction.Policy;

    public RestAction(RestMethod method, String part){
        this.method = method;
        this.part = part;
        this.body = null;
    }

    /**
     * Query entries are appended in HashMap order, the first after "?" and the rest after "&".
     * Keys and values are not encoded. For example, part "servers/1/members" with {limit=10} gives
     * "servers/1/members?limit=10". An empty map leaves the part unchanged.
     */
    public RestAction(RestMethod method, String part, HashMap<String, String> query){
        boolean init = true;
        StringBuilder partBuilder = new StringBuilder(part);
        for(Map.Entry<String, String> entry : query.entrySet()){
            partBuilder
                    .append(init ? "?" : "&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue());
            init = false;
        }
        this.method = method;
        this.part = partBuilder.toString();
        this.body = null;
    }

    public RestAction(RestMethod method, String part, Packet body){
        this.method = method;
        this.part = part;
        // Exported to a JSON string here, once, at construction.
        this.body = body.export(Compiler.Json);
    }

    /**
     * The body string is kept as given and may be null, in which case RestManager sends no body.
     */
    public RestAction(RestMethod method, String part, HashMap<String, String> query, String body){
        boolean init = true;
        StringBuilder partBuilder = new StringBuilder(part);
        for(Map.Entry<String, String> entry : query.entrySet()){
            partBuilder
                    .append(init ? "?" : "&")
                    .append(entry.getKey())
                    .append("=")
                    .append(entry.getValue());
            init = false;
        }
        this.method = method;
        this.part = partBuilder.toString();
        this.body = body;
    }

    public RestMethod getMethod() {
        return method;
    }

    public String getPart() {
        return part;
    }

    public String getBody() {
        return body;
    }

    public Function<Packet, R> getResponseConverter() {
        return responseConverter;
    }

    protected RestAction<R> setResponseConverter(Function<Packet, R> responseConverter) {
        this.responseConverter = responseConverter;
        return this;
    }
    public CacheAction getCache() {
        return cache;
    }

    protected RestAction<R> setCache(CacheAction cache) {
        this.cache = cache;
        return this;
    }

    /**
     * True until setResponseConverter gives this request a converter.
     */
    public boolean isVoid(){
        return responseConverter == null;
    }
}
