// Stand-in for the missing outside JSON library workbench.common.packet (see README, "stubs/").
package workbench.common.packet;

/** The text formats a Packet is read from and written to. */
public enum Compiler {
    Json
}
