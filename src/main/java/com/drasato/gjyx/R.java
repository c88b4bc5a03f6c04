package com.drasato.gjyx;

public final class R {
}
