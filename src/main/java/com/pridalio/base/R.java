package com.pridalio.base;

public final class R {
  private R() {
  }

  public static final class anim {
    public static int conch_frame_hide = 2130771992;

    public static int conch_frame_show = 2130771993;

    public static int cover_alpha_in = 2130771994;

    public static int cover_alpha_out = 2130771995;

    private anim() {
    }
  }

  public static final class color {
    public static int C007AFF = 2131099648;

    public static int C00B51D = 2131099649;

    public static int C0D141E = 2131099650;

    public static int C121212 = 2131099652;

    public static int C161616 = 2131099653;

    public static int C181818 = 2131099654;

    public static int C1859CD = 2131099655;

    public static int C1B88EE = 2131099657;

    public static int C212832 = 2131099658;

    public static int C222222 = 2131099659;

    public static int C262626 = 2131099661;

    public static int C2A2A2A = 2131099662;

    public static int C2E2D2D = 2131099663;

    public static int C2FB4F9 = 2131099664;

    public static int C333333 = 2131099665;

    public static int C343434 = 2131099667;

    public static int C353C46 = 2131099668;

    public static int C3864FB = 2131099669;

    public static int C4D4D4D = 2131099673;

    public static int C4D90FF = 2131099674;

    public static int C5D646E = 2131099677;

    public static int C652807 = 2131099678;

    public static int C666666 = 2131099679;

    public static int C6999DD = 2131099681;

    public static int C6DBFB3 = 2131099682;

    public static int C717171 = 2131099684;

    public static int C717882 = 2131099685;

    public static int C78B6FE = 2131099689;

    public static int C7A7E82 = 2131099691;

    public static int C7C7C79 = 2131099692;

    public static int C7FCDFB = 2131099693;

    public static int C845D32 = 2131099694;

    public static int C858C96 = 2131099695;

    public static int C999999 = 2131099699;

    public static int C99A0AA = 2131099700;

    public static int CA39278 = 2131099701;

    public static int CAA5B71 = 2131099702;

    public static int CB4B4B4 = 2131099705;

    public static int CB5B5B8 = 2131099706;

    public static int CB7D28D = 2131099707;

    public static int CB8BCC1 = 2131099708;

    public static int CC38E9E = 2131099710;

    public static int CCF8878 = 2131099713;

    public static int CD3D3D3 = 2131099714;

    public static int CD4D6D8 = 2131099715;

    public static int CD5DFE6 = 2131099716;

    public static int CD9B8F1 = 2131099717;

    public static int CD9DCDE = 2131099718;

    public static int CDEE0E2 = 2131099720;

    public static int CE0E0E0 = 2131099721;

    public static int CE1622F = 2131099722;

    public static int CE22629 = 2131099723;

    public static int CE6DFD6 = 2131099726;

    public static int CE6E6E6 = 2131099727;

    public static int CE6E8EA = 2131099728;

    public static int CED5B4E = 2131099730;

    public static int CEDBF2B = 2131099731;

    public static int CEDEFF3 = 2131099732;

    public static int CF1F0F5 = 2131099737;

    public static int CF2270C = 2131099738;

    public static int CF2F2F2 = 2131099739;

    public static int CF33910 = 2131099740;

    public static int CF3D29A = 2131099741;

    public static int CF57828 = 2131099746;

    public static int CF5F7F9 = 2131099748;

    public static int CF6828F = 2131099749;

    public static int CF6F6F6 = 2131099751;

    public static int CF7F7F7 = 2131099752;

    public static int CF9B747 = 2131099753;

    public static int CFA3A3A = 2131099754;

    public static int CFAFAFA = 2131099756;

    public static int CFC2D5A = 2131099757;

    public static int CFC9D9D = 2131099759;

    public static int CFF5134 = 2131099761;

    public static int CFF6B00 = 2131099762;

    public static int CFF7A08 = 2131099763;

    public static int CFF8400 = 2131099764;

    public static int CFFFFFF = 2131099769;

    private color() {
    }
  }

  public static final class dimen {
    public static int btm_action_bars_height = 2131165284;

    public static int top_action_bars_height = 2131165930;

    public static int top_action_icon_height = 2131165931;

    public static int top_action_icon_width = 2131165932;

    private dimen() {
    }
  }

  public static final class string {
    public static int app_name = 2131820620;

    public static int rationale_storage = 2131820802;

    private string() {
    }
  }

  public static final class style {
    public static int Conch_Animation_Frame = 2131886365;

    private style() {
    }
  }
}
