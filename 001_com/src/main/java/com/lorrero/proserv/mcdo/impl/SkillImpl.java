/*
 * Reads properties of one skill from the switch by querying the ACD2_SkillPar object class. Each
 * getter builds a fresh request and sends it through the inherited connection's get. The request
 * is keyed by node number 1, three One_Instance entries of 1 and the stored skill number, and
 * names the wanted attribute. The inherited object tool then pulls one typed value out of the
 * returned list. Nothing is cached, so every call is a separate round trip, and the skill number
 * must be assigned first.
 */
package com.lorrero.proserv.mcdo.impl;

import com.lorrero.proserv.mcdo.McdoProblemException;
import com.lorrero.proserv.mcdo.Skill;
import com.lorrero.proserv.mcdo.core.McdoObject;

import java.util.List;

public class SkillImpl extends SimpleObjectImpl implements Skill
{
    /**
     * Key for every query; stays null until setSkillNumber runs, and whatever it holds then goes
     * into the Skill_Number key unchanged.
     */
    private String skillNumber;
    
	/**
	 * Protected, so only this package or subclasses can assign the key the queries use.
	 */
	protected void setSkillNumber( String skillNumber )
	{
		this.skillNumber = skillNumber;
	}

    @Override
    public int getNodeNumber() throws McdoProblemException
    {
        // Unlike the other getters this request names no attribute. The result is read from the
        // instance values under Network_Node_Number rather than from the attributes.
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass( "ACD2_SkillPar" )
                .addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" )
                        .setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Skill_Number" ).setValue(getSkillNumber()));
        List<McdoObject> result = getConnection().get( mcdoObject );

		return getMcdoObjectTool().getIntInstanceValue( result , "Network_Node_Number" );
    }

    @Override
    public String getSkillAbvName() throws McdoProblemException
    {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        // SkillAbvName is added as an attribute with no value to mark it as the field to fetch;
        // the key part matches the other getters entry for entry.
        mcdoObject.setObjectClass( "ACD2_SkillPar" )
                .addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" )
                        .setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Skill_Number" ).setValue(getSkillNumber()))
                
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId( "SkillAbvName" ));
        List<McdoObject> result = getConnection().get( mcdoObject );

        return getMcdoObjectTool().getStringAttributeValue( result , "SkillAbvName" );
    }

    @Override
    public int getSkillDomain() throws McdoProblemException
    {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        mcdoObject.setObjectClass( "ACD2_SkillPar" )
                .addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" )
                        .setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Skill_Number" ).setValue(getSkillNumber()))
                
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId( "SkillDomain" ));
        List<McdoObject> result = getConnection().get( mcdoObject );

        // Same request with SkillDomain asked for, read back by the tool as an int rather than as
        // text.
        return getMcdoObjectTool().getIntAttributeValue( result , "SkillDomain" );
    }

    @Override
    public String getSkillName() throws McdoProblemException
    {
        McdoObject mcdoObject = getMcdoObjectFactory().createMcdoObject();
        // Same request shape as getSkillAbvName, differing only in the attribute id asked for and
        // read back.
        mcdoObject.setObjectClass( "ACD2_SkillPar" )
                .addObjectInstance( getMcdoObjectFactory().createMcdoAttribute().setId( "Network_Node_Number" )
                        .setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "One_Instance" ).setValue( 1 ) )
                .addObjectInstance(
                        getMcdoObjectFactory().createMcdoAttribute().setId( "Skill_Number" ).setValue(getSkillNumber()))
                .addAttribute(getMcdoObjectFactory().createMcdoAttribute().setId( "SkillName" ));
        List<McdoObject> result = getConnection().get( mcdoObject );

        return getMcdoObjectTool().getStringAttributeValue( result , "SkillName" );
    }
    
    @Override
    public String getSkillNumber()
    {
        // Returns the stored key without any switch call, which is why this getter declares no
        // McdoProblemException.
        return skillNumber;
    }
}
