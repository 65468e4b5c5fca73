package com.app.yakdemo;

public final class R
{
  public static final class color
  {

    public static int colorAccent = 0x7f040029;
    public static int colorPrimary = 0x7f04002b;
    public static int colorPrimaryDark = 0x7f04002c;


    private color()
    {
    }
  }

  public static final class style
  {

    public static int EasyPermissions = 0x7f0f00ab;
    public static int EasyPermissions_Transparent = 0x7f0f00ac;


    private style()
    {
    }
  }

  public static final class string
  {

    public static int app_name = 0x7f0e0021;
    public static int rationale_ask = 0x7f0e0168;
    public static int rationale_ask_again = 0x7f0e0169;
    public static int title_settings_dialog = 0x7f0e016f;


    private string()
    {
    }
  }


  private R()
  {
  }
}
