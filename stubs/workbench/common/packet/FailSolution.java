// Stand-in for the missing outside JSON library workbench.common.packet (see README, "stubs/").
package workbench.common.packet;

/** What {@link Packet#string} gives for text that is no JSON object: a new empty packet, or null. */
public enum FailSolution {
    Empty, Null
}
