package com.drasato.gjyx;

/**
 * No attribute constants are declared here, so code cannot reference any R$attr field.
 */
public final class R$attr {
}
