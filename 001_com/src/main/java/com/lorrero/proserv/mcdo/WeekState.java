/*
 * Keeps a weekly schedule as one StateHour array per weekday. The seven named getter and setter
 * pairs all delegate to get and set, which index a seven-slot outer array by WeekDay.toInt(). A
 * day that was never set returns null. set stores the array by reference, so later changes to the
 * caller's array show through here.
 */
package com.lorrero.proserv.mcdo;

public class WeekState 
{
	/**
	 * The outer array has 7 slots, one per day, and each inner array stays null until set supplies
	 * it whole.
	 */
	private StateHour[] [] dayHours = new StateHour [7] [];
	
	public StateHour[] getMondayHours() {
        return get(WeekDay.Monday);
    }

    public void setMondayHours(StateHour[] mondayHours) {
        set(mondayHours,WeekDay.Monday);
    }

    public StateHour[] getTuesdayHours() {
        return get(WeekDay.Tuesday);
    }

    public void setTuesdayHours(StateHour[] tuesdayHours) {
        set(tuesdayHours,WeekDay.Tuesday);
    }

    public StateHour[] getWednesdayHours() {
        return get(WeekDay.Wednesday);
    }

    public void setWednesdayHours(StateHour[] wednesdayHours) {
        set(wednesdayHours,WeekDay.Wednesday);
    }

    public StateHour[] getThursdayHours() {
        return get(WeekDay.Thursday);
    }

    public void setThursdayHours(StateHour[] thursdayHours) {
        set(thursdayHours,WeekDay.Thursday);
    }

    public StateHour[] getFridayHours() {
        return get(WeekDay.Friday);
    }

    public void setFridayHours(StateHour[] fridayHours) {
        set(fridayHours,WeekDay.Friday);
    }

    public StateHour[] getSaturdayHours() {
        return get(WeekDay.Saturday);
    }

    public void setSaturdayHours(StateHour[] saturdayHours) {
        set(saturdayHours,WeekDay.Saturday);
    }

    public StateHour[] getSundayHours() {
        return get(WeekDay.Sunday);
    }

    public void setSundayHours(StateHour[] sundayHours) {
        set(sundayHours,WeekDay.Sunday);
    }
    
    /**
     * A day whose toInt() falls outside 0 to 6 throws ArrayIndexOutOfBoundsException, and a null
     * day throws NullPointerException; set behaves the same way.
     */
    public StateHour [] get (WeekDay day)
    {
    	return dayHours [day.toInt()];
    }
    
    public void set (StateHour [] hours, WeekDay day)
    {
    	dayHours[day.toInt()] = hours;
    }
}
