/*
 * Reads and changes one agent's settings and sends agent actions through the inherited connection.
 * Every method builds a fresh request keyed on the same instance path: Network_Node_Number 1,
 * three One_Instance entries of 1, and this agent's directory number. Two request styles appear.
 * McdoObject requests are built with getMcdoObjectFactory and their results are read through
 * getMcdoObjectTool. Request requests are built with getMcdoFactory and are read as Answer and
 * SingleAnswer lists. The only state kept between calls is the bean factory used for skills, so
 * methods can be called in any order.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.Answer;
import com.lorrero.proserv.mcdo.Attribute;
import com.lorrero.proserv.mcdo.CcdAgent;
import com.lorrero.proserv.mcdo.CcdAgentSkill;
import com.lorrero.proserv.mcdo.CcdAgentStatus;
import com.lorrero.proserv.mcdo.McdoBeansFactory;
import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Problem;
import com.lorrero.proserv.mcdo.Request;
import com.lorrero.proserv.mcdo.SingleAnswer;
import com.lorrero.proserv.mcdo.core.McdoAttribute;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Connection, directory number and both object factories come from inherited methods. Each public
 * method does one round trip, or two in the null case of setPreferedProcessingGroup, and caches
 * nothing, so each read reflects the server at call time.
 */
public class CcdAgentImpl extends UserImpl implements CcdAgent
{
   /**
    * Used only by getSkillSet to create skill beans. The default instance is built here, and the
    * setter can replace it.
    */
   private McdoBeansFactory beansFactory = new McdoBeansFactory();
   
   /**
    * A replacement factory must return CcdAgentSkillImpl from createCcdAgentSkill, because
    * getSkillSet casts to that class and would throw ClassCastException otherwise.
    */
   public void setBeansFactory(McdoBeansFactory beansFactory)
   {
      this.beansFactory = beansFactory;
   }

   /**
    * No attribute is requested, so the answer carries only the instance part. The node number is
    * read from that part with getIntInstanceValue, not from an attribute.
    */
   public int getNodeNumber() throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      // This five-part instance key appears in nearly every method below. Each copy is written out
      // separately, so changing the key in one method leaves all the others unchanged.
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()));
      
      // get returns a list of matching objects, and the tool picks the named value out of that
      // list rather than out of a single object.
      List<McdoObject> result = this.getConnection().get(mcdoObject);
      return getMcdoObjectTool().getIntInstanceValue(result, "Network_Node_Number");
   }

   /**
    * Requests only Associated_Set_MCDU, an attribute with no value, and returns it as a string as
    * the tool extracts it.
    */
   public String getAssociatedSet() throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Associated_Set_MCDU"));
      
      List<McdoObject> result = this.getConnection().get(mcdoObject);
      return getMcdoObjectTool().getStringAttributeValue(result, "Associated_Set_MCDU");
   }

   /**
    * Sends setNumber unchanged as the new value of Associated_Set_MCDU. deleteAssociatedSet relies
    * on this to clear the value.
    */
   public void setAssociatedSet(String setNumber) throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Associated_Set_MCDU").setValue(setNumber));
      
      getConnection().set(mcdoObject);
   }

   /**
    * Clears the association by writing an empty string through setAssociatedSet, not by deleting
    * an object.
    */
   public void deleteAssociatedSet() throws McdoProblemException
   {
      setAssociatedSet("");
   }

   /**
    * Each element of the SkillSet list attribute is itself an attribute whose value is a list of
    * sub-attributes. Each element becomes one skill bean, filled by passing every converted
    * sub-attribute to setAttr. An empty SkillSet yields an empty list.
    */
   public List<CcdAgentSkill> getSkillSet() throws McdoProblemException
   {
      List<CcdAgentSkill> skillSet = new ArrayList<CcdAgentSkill>();
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("SkillSet"));
      
      List<McdoObject> result = this.getConnection().get(mcdoObject);
      
      List<Attribute> agentSkillAttributes = getMcdoObjectTool().getListAttributeValue(result, "SkillSet");
      for (Attribute agentSkillAttribute : agentSkillAttributes)
      {
         // Unchecked cast: a SkillSet element whose value is not a List fails here with
         // ClassCastException.
         List<Attribute> attributes = (List<Attribute>)agentSkillAttribute.getValue();
         CcdAgentSkillImpl ccdAgentSkillImpl = (CcdAgentSkillImpl)beansFactory.createCcdAgentSkill();
         // Sub-attributes are converted to McdoAttribute because setAttr takes that type, not the
         // generic Attribute.
         List<McdoAttribute> mcdoAttributes = getMcdoObjectTool().convertAttributeListToMcdoAttributeList(attributes);
         for (McdoAttribute mcdoAttribute : mcdoAttributes)
         {
            ccdAgentSkillImpl.setAttr(mcdoAttribute);            
         }

         skillSet.add(ccdAgentSkillImpl);
      }
      
      return skillSet;
   }

   
   /**
    * A non-null group is marked preferential. Null means clear: the current preferred group is
    * looked up and its flag is set to false. For example, null while "12" is preferred sends
    * ("12", false). If no group is preferred, nothing is sent.
    */
   public void setPreferedProcessingGroup(String processingGroup) throws McdoProblemException
   {
      if (processingGroup != null)
      {
         setPreferedProcessingGroup(processingGroup, true);
      }
      else
      {
         String currentGroup = getPreferedProcessingGroup();
         if (currentGroup != null)
         {
            setPreferedProcessingGroup(currentGroup, false);
         }
      }
   }
   
   /**
    * Processing_Group_MCDU is part of the instance key here, so the set targets the single
    * attaching-list row for that group and changes only its Preferential_PG flag.
    */
   private void setPreferedProcessingGroup(String processingGroup, boolean value) throws McdoProblemException
   {
      Request request = getMcdoFactory().makeRequest();
      request.setObjectClass("ACD2_Attaching_List")
         .addObjectInstance("Network_Node_Number",1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("Operator_Directory_Number", getDirectoryNumber())
         .addObjectInstance("Processing_Group_MCDU", processingGroup)
         .addAttribute("Preferential_PG", value);
      getConnection().set(request);

   }

   /**
    * Reads every attaching-list row for this agent, with the group and its preferential flag.
    * Returns the group of the first row whose flag equals Boolean.TRUE, or null if no row matches.
    */
   public String getPreferedProcessingGroup() throws McdoProblemException
   {
      Request request = getMcdoFactory().makeRequest();
      request.setObjectClass("ACD2_Attaching_List")
         .addObjectInstance("Network_Node_Number",1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("Operator_Directory_Number", getDirectoryNumber())
         .addAttribute("Processing_Group_MCDU")
         .addAttribute("Preferential_PG");
       Answer answer = getConnection().get(request);
       
       List<SingleAnswer> singleAnswers = answer.getAnswerList();
       
       // Rows are scanned in answer order, so if several rows are flagged, the first one wins.
       for (int i=0;i<singleAnswers.size();i++)
       {
          SingleAnswer singleAnswer = singleAnswers.get(i);
          Object obj = singleAnswer.getAttributeValue("Preferential_PG");
          // equals(true) autoboxes to Boolean.TRUE, so only a Boolean true matches. A string
          // "true" would not.
          if (obj.equals(true))
          {
             obj = singleAnswer.getAttributeValue("Processing_Group_MCDU");
             return obj.toString();
          }
          
       }
       
       return null;
       

   }

   /**
    * Returns one entry per attaching-list row, using toString of the group value, in answer order.
    * An agent attached to no group gets an empty list.
    */
   public List<String> getProcessingGroups() throws McdoProblemException
   {
      List<String> pgs = new ArrayList<String>();
      Request request = getMcdoFactory().makeRequest();
      request.setObjectClass("ACD2_Attaching_List")
         .addObjectInstance("Network_Node_Number",1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("Operator_Directory_Number", getDirectoryNumber())
         .addAttribute("Processing_Group_MCDU");
       Answer answer = getConnection().get(request);
       
       List<SingleAnswer> singleAnswers = answer.getAnswerList();
       
       for (int i=0;i<singleAnswers.size();i++)
       {
          SingleAnswer singleAnswer = singleAnswers.get(i);
          Object obj = singleAnswer.getAttributeValue("Processing_Group_MCDU");
          pgs.add(obj.toString());
       }
       
       return pgs;
   }

   /**
    * Creates a new attaching-list row whose key includes the group. No Preferential_PG value is
    * sent, so the row starts without one set by this code.
    */
   public void attachToProcessingGroup(String processingGroup) throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Attaching_List")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Processing_Group_MCDU").setValue(processingGroup));
      getConnection().create(mcdoObject);
   }

   /**
    * Deletes the attaching-list row for the given group. The key is the same as in
    * attachToProcessingGroup, so attach followed by detach with the same group addresses the same
    * row.
    */
   public void detachFromProcessingGroup(String processingGroup) throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Attaching_List")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Processing_Group_MCDU").setValue(processingGroup));
      getConnection().delete(mcdoObject);
   }

   /**
    * Agent_Facility is a structured attribute whose value is a list of sub-attributes. This
    * returns the Boolean of Choice_Processing_Group, or throws NoSuchAttribute if that entry is
    * absent.
    */
   public boolean isSelfAssignable() throws McdoProblemException
   {
      Request request = getMcdoFactory().makeRequest();
      request.setObjectClass("ACD2_Operator_data")
         .addObjectInstance("Network_Node_Number",1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("Operator_Directory_Number", getDirectoryNumber())
         .addAttribute("Agent_Facility");
       Answer answer = getConnection().get(request);
       
       // Uses only the first answer and, below, its first attribute. An empty answer list or
       // attribute list throws IndexOutOfBoundsException.
       SingleAnswer singleAnswer = answer.getAnswerList().get(0);

       List<Attribute> attributes = singleAnswer.getAttributes(); 
       Attribute attribute = attributes.get(0);
       
       // The value is cast to ArrayList on each pass, so any other List implementation would throw
       // ClassCastException.
       for (int i=0; i<((ArrayList<Attribute>)attribute.getValue()).size(); i++)
       {
          Attribute currentAttribute = ((ArrayList<Attribute>)attribute.getValue()).get(i);
          if (currentAttribute.getId().equals("Choice_Processing_Group"))
          {
             return (Boolean)currentAttribute.getValue();
          }
       }
       
       throw new McdoProblemException(Problem.NoSuchAttribute);
   }

   /**
    * Same lookup as isSelfAssignable, but returns the Boolean of the Dialling_Secret_Code
    * sub-attribute.
    */
   public boolean isDialingSecretCode() throws McdoProblemException
   {
      Request request = getMcdoFactory().makeRequest();
      request.setObjectClass("ACD2_Operator_data")
         .addObjectInstance("Network_Node_Number",1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("One_Instance", 1)
         .addObjectInstance("Operator_Directory_Number", getDirectoryNumber())
         .addAttribute("Agent_Facility");
       Answer answer = getConnection().get(request);
       
       SingleAnswer singleAnswer = answer.getAnswerList().get(0);

       List<Attribute> attributes = singleAnswer.getAttributes(); 
       Attribute attribute = attributes.get(0);
       
       for (int i=0; i<((ArrayList<Attribute>)attribute.getValue()).size(); i++)
       {
          Attribute currentAttribute = ((ArrayList<Attribute>)attribute.getValue()).get(i);
          if (currentAttribute.getId().equals("Dialling_Secret_Code"))
          {
             return (Boolean)currentAttribute.getValue();
          }
       }
       
       throw new McdoProblemException(Problem.NoSuchAttribute);
   }

   /**
    * Both facility flags are always written together. To change one flag, pass the current value
    * of the other, for example setAgentFacility(true, isDialingSecretCode()).
    */
   public void setAgentFacility(boolean selfAssignable, boolean dialingSecretCode) throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      
      // The ids here must match the ones isSelfAssignable and isDialingSecretCode search for, or
      // those reads throw NoSuchAttribute.
      List<McdoAttribute> selfAssignableAttribute = new LinkedList<McdoAttribute>();
      selfAssignableAttribute.add(getMcdoObjectFactory().createMcdoAttribute().setId("Choice_Processing_Group").setValue(selfAssignable));
      selfAssignableAttribute.add(getMcdoObjectFactory().createMcdoAttribute().setId("Dialling_Secret_Code").setValue(dialingSecretCode));

      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Agent_Facility").setValue(selfAssignableAttribute));
     
      getConnection().set(mcdoObject);
   }

   /**
    * Reads Operator_state from the ACD2_Edit class, not from operator data. Enum.valueOf needs an
    * exact constant name: any other string throws IllegalArgumentException, and null throws
    * NullPointerException.
    */
   public CcdAgentStatus getAgentStatus() throws McdoProblemException
   {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Edit")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_state"));
      
      List<McdoObject> result = this.getConnection().get(mcdoObject);
      String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "Operator_state");
      return CcdAgentStatus.valueOf(stringAnswer);
   }
   
   /**
    * No attribute list is given, and the raw result objects are returned to the caller unchanged.
    */
   public List<McdoObject> getOperatorData() throws McdoProblemException {
   	
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()));
      List<McdoObject> result = this.getConnection().get(mcdoObject);      

      return result;
   }
   
   /**
    * Takes exactly one object, typically one returned by getOperatorData, and writes its
    * attributes back under this agent's own key.
    */
   public void setOperatorData(List<McdoObject> mcdoObjects) throws McdoProblemException {
	   McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()));

      // Any size other than one, including an empty list, throws before anything is sent, even
      // though the key is already built.
      if (mcdoObjects.size() != 1) {
    	  throw new McdoProblemException("Unsupported operation");
      }
      
      McdoObject operatorData = mcdoObjects.get(0);
      for (McdoAttribute mcdoAttribute  : operatorData.getAttributes()) {
    	  // The directory number is dropped because the key already carries this agent's number,
    	  // so the input cannot redirect the write to another agent.
    	  if (mcdoAttribute.getId().equals("Operator_Directory_Number")) {
    		  // ignore
    		  continue;
    	  }
    	  
    	  // Empty strings are skipped, so this method cannot clear a string field the way
    	  // deleteAssociatedSet does. For example, {Operator_Directory_Number:"x", Name:"",
    	  // Group:5} sends only Group 5.
    	  if (mcdoAttribute.getValue() instanceof String) {
    		  if (StringUtils.isEmpty(mcdoAttribute.getValue().toString())) {
    			  // Do nothing
    			  continue;
    		  }
    		  
    		  mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId(mcdoAttribute.getId()).setValue(mcdoAttribute.getValue().toString()));
    	  } else {
    		  // Non-string values, null included, are copied as they are.
    		  mcdoObject.addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId(mcdoAttribute.getId()).setValue(mcdoAttribute.getValue()));
    	  }
      }
      getConnection().set(mcdoObject);
   }
   
   /**
    * Writes privateNumber unchanged as PrivateMCDU. getPrivateMCDU reads the same id back.
    */
   public void setPrivateMCDU(String privateNumber) throws McdoProblemException {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("PrivateMCDU").setValue(privateNumber));
      
      getConnection().set(mcdoObject);
   }
   
   /**
    * Requests only PrivateMCDU and returns the string the tool extracts for it.
    */
   public String getPrivateMCDU() throws McdoProblemException {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Operator_data")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("PrivateMCDU"));;
      
      List<McdoObject> result = this.getConnection().get(mcdoObject);
      String stringAnswer = getMcdoObjectTool().getStringAttributeValue(result, "PrivateMCDU");     
      return stringAnswer;
   }
   
   /**
    * Each action method sends a set on ACD2_Action whose ACD2_Action attribute holds a command
    * string, and reads no result. Here the command is ACD2_Logon.
    */
   public void logon() throws McdoProblemException {

      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Action")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD2_Action").setValue("ACD2_Logon"));
     
      getConnection().set(mcdoObject);
   }
   
   /**
    * Sends the command Logoff, with the same key and attribute id as logon.
    */
   public void logoff() throws McdoProblemException {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Action")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD2_Action").setValue("Logoff"));
     
      getConnection().set(mcdoObject);
   }
   
   /**
    * Sends the command Cancel_Withdrawal.
    */
   public void cancelWithdraw() throws McdoProblemException {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Action")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD2_Action").setValue("Cancel_Withdrawal"));
     
      getConnection().set(mcdoObject);
   }
   
   /**
    * Sends the command Entrance.
    */
   public void enterPG() throws McdoProblemException {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Action")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD2_Action").setValue("Entrance"));
     
      getConnection().set(mcdoObject);
   }
   
   /**
    * Sends the command Exit.
    */
   public void exitPG() throws McdoProblemException {
      McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
      mcdoObject.setObjectClass("ACD2_Action")
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Network_Node_Number").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("One_Instance").setValue(1))
                  .addObjectInstance(getMcdoObjectFactory().createMcdoAttribute().setId("Operator_Directory_Number").setValue(getDirectoryNumber()))
                  .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId("ACD2_Action").setValue("Exit"));
     
      getConnection().set(mcdoObject);
   }
}
