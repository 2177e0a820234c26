// Stand-in for a Bukkit command.
package org.bukkit.command;

/**
 * Empty here, where Bukkit's Command is abstract and carries name and usage.
 */
public class Command {
}
