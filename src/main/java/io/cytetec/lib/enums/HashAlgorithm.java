/*
 * Hash algorithms, each keeping its standard algorithm name string in algorithm; for example
 * SHA_512x256 holds "SHA-512/256", because constant names cannot contain '-' or '/'.
 */
package io.cytetec.lib.enums;

@SuppressWarnings("unused")
public enum HashAlgorithm {
  SHA3_512("SHA3-512"),
  SHA3_384("SHA3-384"),
  SHA3_256("SHA3-256"),
  SHA3_224("SHA3-224"),
  SHA_512x256("SHA-512/256"),
  SHA_512x224("SHA-512/224"),
  SHA_512("SHA-512"),
  SHA_384("SHA-384"),
  SHA_256("SHA-256"),
  SHA_224("SHA-224"),
  SHA_1("SHA-1"),
  MD5("MD5"),
  MD2("MD2");

  public final String algorithm;

  HashAlgorithm(String algorithm) {
    this.algorithm = algorithm;
  }
}
