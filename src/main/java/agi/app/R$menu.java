package agi.app;

public final class R$menu {
  /**
   * 2131689474 is 0x7f0f0002: menu type 0x0f, entry 2, not entry 0.
   */
  public static final int settings = 2131689474;
}
