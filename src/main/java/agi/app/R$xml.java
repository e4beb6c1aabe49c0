package agi.app;

public final class R$xml {
  /**
   * 2131034113 is 0x7f050001, so the entries here begin at index 1, not 0.
   */
  public static final int settings_developer = 2131034113;
  
  public static final int settings_push = 2131034114;
}
