/*
 * HTTP request methods available for REST calls.
 */
package io.cytetec.lib.enums;

@SuppressWarnings("all")
public enum RestMethod {
  GET,
  POST,
  PUT,
  HEAD,
  PATCH,
  DELETE,
}
