/*
 * Enumerates the kinds of telephone station a user can have, from analog and digital sets through
 * DECT handsets to IP and SIP devices, plus an UNKNOWN fallback; User.create and
 * User.setStationType take these values. The constants carry no fields. getCommercialName turns
 * each constant into a human-readable label, usually a model number and sometimes a description.
 * Because that switch is the only per-constant data, adding a constant also means adding a case
 * there.
 */
package com.lorrero.proserv.mcdo;

public enum StationType {

   /**
    * Declaration order fixes each constant's ordinal(), so inserting a constant in the middle
    * shifts the ordinal of every constant after it, while adding one just before UNKNOWN shifts
    * only UNKNOWN.
    */
   ANALOG,
   VPS_4620,    // 4620
   BG_OPUS,    // 4302
   MG_OPUS,    // 4304
   HG_OPUS,     // 4321
   UA_VVLE,        // 4001
   UA_VLE,        // 4011
   UA_LE,        // 4012
   UA_MR1,        // 4023
   UA_MR2,        // 4034
   UA_HE,        // 4040 
   S0_Terminal,  //S0 set
   VPS_4610,         // 4610 
   UA_VLE_CORDLESS,   // 4075 
   UA_DECT_2G,         // 4074 / shell
   GAP_HANDSET,            // GAP handset
   /**
    * No model number is noted beside this constant; getCommercialName labels it 4003.
    */
   UA_VVLE_8,
   UA_VVLE_3G,      //4004
   UA_VLE_3G,         //4010
   UA_LE_3G,         //4020
   UA_MR2_3G,         //4035

   /**
    * These are the TSC DECT variants of the 3G sets, and each has a plain and an IP sibling. For
    * example, UA_LE_3G, UA_LE_3G_TSC and UA_LE_3G_IP are labelled 4020, 4021 (4020 & TSC DECT) and
    * 4022 (4020 & TSC IP).
    */
   UA_VVLE_3G_TSC,      //4004 in TSC DECT
   UA_VLE_3G_TSC,         //4010 in TSC DECT
   UA_LE_3G_TSC,         //4021 
   UA_MR2_3G_TSC,         //4036 
   
   Z_CLICK_PHONE,        // Z-Click phone

   UA_VVLE_3G_IP,      //4004 in IP
   UA_VLE_3G_IP,         //4010 in IP
   UA_LE_3G_IP,         //4022 
   UA_MR2_3G_IP,         //4037 
   
   GAP_ENHANCED ,         // GAP +
   PC_MultiMedia2,      // Generic PC
   UA_VIRTUAL,         // 4035 VIRTUAL 
   /**
    * getCommercialName labels this constant SIP device, which keeps it apart from SIP_Extension,
    * labelled SIP extension.
    */
   Extern_Station,            //External station
   Remote_Extension,         // Remote extension
   NOE_A,      //4019
   NOE_A_IP, 	//IP TOUCH 4018
   NOE_B,      //4029
   NOE_B_IP,   //IP TOUCH 4028
   NOE_C,      //4039
   NOE_C_IP,   //IP TOUCH 4038
   NOE_C_Color_IP,//IP TOUCH 4068
   MIPT_300,   //Mobile IP TOUCH
   IPT_4008,   //IP TOUCH 4008
   UA_LOOP,   //Loop Station
   SIP_Extension,   //SIP extension
   /**
    * The 8000-series constants reuse the NOE_A/B/C stems with the model number appended. Their
    * labels start with IPTouch, except NOE_B_8029 and NOE_C_8039, which give the bare numbers 8029
    * and 8039.
    */
   NOE_B_IP_8018,		//IP TOUCH 8018
   NOE_B_8029,	//8029
   NOE_B_IP_8028,    // IP TOUCH 8028
   NOE_C_8039,  //8039
   NOE_C_IP_8038,  //IP TOUCH 8038
   NOE_C_COLOR_IP_8082, //IP TOUCH 8082
   NOE_C_COLOR_IP_8068, //IP TOUCH 8068
   NOE_C_COLOR_IP_8088, //IP TOUCH 8088
   NOE_B_IP_8028s, //8028s   
   NOE_B_IP_8058s, //8058s
   NOE_C_COLOR_IP_8068s, //8068s
   NOE_C_COLOR_IP_8078s, //8078s
   
   /**
    * Has no case in getCommercialName, so it is the one constant that reaches the default branch
    * and keeps the preset UNKWOWN DEVICE text.
    */
   UNKNOWN;

   
   /**
    * Returns the display label by switching on this. Every case assigns a string literal and
    * textValue starts non-null, so the result is never null. For example, NOE_C_COLOR_IP_8068s
    * yields IPTouch 8068s and UA_VIRTUAL yields UA VIRTUAL (4035 VIRTUAL).
    */
   public String getCommercialName ()
   {
       // Preset so that a constant without a case still returns text; a constant added later
       // without its own case would get this label as well.
       String textValue = "UNKWOWN DEVICE";
       // Each case ends with break, so a constant gets exactly one assignment and never falls
       // through into the next case's label.
       switch( this )
       {
          case ANALOG:
            textValue = "ANALOG";
            break;
            
          case VPS_4620:
            textValue = "4620 (VPS + CLIP)";
            break;
            
          case BG_OPUS:
            textValue = "4302";
            break;
            
          case MG_OPUS:
            textValue = "4304";
            break;

          case HG_OPUS:
            textValue = "4321";
            break;
            
          case UA_VVLE:
            textValue = "4001";
            break;
            
          case UA_VLE:
            textValue = "4011";
            break;
            
          case UA_LE:
            textValue = "4012";
            break;
            
          case UA_MR1:
            textValue = "4023";
            break;
            
          case UA_MR2:
            textValue = "4034";
            break;
            
          case UA_HE:
            textValue = "4040";
            break;
            
          case S0_Terminal:
            textValue = "S0 Set";
            break;
            
          case VPS_4610:
            textValue = "4610 (VPS No CLIP)";
            break;
            
          case UA_VLE_CORDLESS:
            textValue = "4075";
            break;
            
          case UA_DECT_2G:
            textValue = "4074/Shell";
            break;
            
          case GAP_HANDSET:
            textValue = "GAP Handset";
            break;
            
          case UA_VVLE_8:
            textValue = "4003";
            break;

          case UA_VVLE_3G:
            textValue = "4004";
            break;
            
          case UA_VLE_3G:
            textValue = "4010";
            break;
            
          case UA_LE_3G:
            textValue = "4020";
            break;
            
          // Labelled 4035T rather than the plain 4035 that the TSC and IP variants name as their
          // base set in their own labels.
          case UA_MR2_3G:
             textValue = "4035T";
             break;
             
             
          case UA_VVLE_3G_TSC:
            textValue = "4004 & TSC DECT";
            break;
             
          case UA_VLE_3G_TSC:
            textValue = "4010 & TSC DECT";
            break;
             
          case UA_LE_3G_TSC:
            textValue = "4021 (4020 & TSC DECT)";
            break;
             
          case UA_MR2_3G_TSC:
            textValue = "4036 (4035 & TSC DECT)";
            break;
            
          // The label describes an analog set paired with a 4980, not a model of its own.
          case Z_CLICK_PHONE:
            textValue = "ANALOG with 4980";
            break;
             
          case UA_VVLE_3G_IP:
            textValue = "4004 & TSC IP";
            break;
             
          case UA_VLE_3G_IP:
             textValue = "4010 & TSC IP";
             break;
             
          case UA_LE_3G_IP:
            textValue = "4022 (4020 & TSC IP)";
            break;
             
          case UA_MR2_3G_IP:
            textValue = "4037 (4035 & TSC IP)";
            break;
            
          case GAP_ENHANCED:
            textValue = "GAP +";
            break;
            
          case PC_MultiMedia2:
            textValue = "MULTIMEDIA PC 2";
            break;
            
          case UA_VIRTUAL:
            textValue = "UA VIRTUAL (4035 VIRTUAL)";
            break;
            
          case Extern_Station:
            textValue = "SIP device";
            break;
            
          case Remote_Extension:
            textValue = "Remote extension";
            break;
            
          case NOE_A:
            textValue = "4019";
            break;
            
          case NOE_A_IP:
            textValue = "IPTouch 4018";
            break;

          case NOE_B:
            textValue = "4029";
            break;
            
          case NOE_B_IP:
            textValue = "IPTouch 4028";
            break;
            
          case NOE_C:
            textValue = "4039";
            break;
            
          case NOE_C_IP:
            textValue = "IPTouch 4038";
            break;
            
          case NOE_C_Color_IP:
            textValue = "IPTouch 4068";
            break;
            
          case MIPT_300:	
        	textValue = "Mobile IPTouch";
        	break;
        	
          case IPT_4008:	
          	textValue = "IPTouch 4008";
          	break;
          	
          case UA_LOOP:
            textValue = "Loop Station";
            break;
            
          case SIP_Extension:
            textValue = "SIP extension";
            break;
            
          case NOE_B_IP_8018:
        	textValue = "IPTouch 8018";
        	break;

          case NOE_B_8029:
              textValue = "8029";
              break;
              
          case NOE_B_IP_8028:
              textValue = "IPTouch 8028";
              break;
              
          case NOE_C_8039:
              textValue = "8039";
              break;
              
          case NOE_C_IP_8038:
              textValue = "IPTouch 8038";
              break;
              
          case NOE_C_COLOR_IP_8082:
              textValue = "IPTouch 8082";
              break;
              
          case NOE_C_COLOR_IP_8068:
              textValue = "IPTouch 8068";
              break;
              
          case NOE_C_COLOR_IP_8088:
              textValue = "IPTouch 8088";
              break;
              
          case NOE_B_IP_8028s:
              textValue = "IPTouch 8028s";
              break;
          
          case NOE_B_IP_8058s:
              textValue = "IPTouch 8058s";
              break;
              
          case NOE_C_COLOR_IP_8068s:
              textValue = "IPTouch 8068s";
              break;
              
          case NOE_C_COLOR_IP_8078s:
              textValue = "IPTouch 8078s";
              break;

          // Only UNKNOWN arrives here, and it leaves textValue at its preset value.
          default:
              break;
       }
       
       return textValue;
   }
   
}
