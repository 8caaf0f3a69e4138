/*
 * Animates one number from a start value toward an end value over a fixed number of milliseconds.
 * The constructors pass the start as set's target and the end minus start as delta, so the target
 * field holds the start value. After start, each changevalue call with the current running time
 * evaluates the Function on elapsed time scaled to 0..1000. It moves current by the change since
 * the previous call, so current equals start plus delta times the function value divided by 1000.
 * running turns false when the finish time is reached or stop is called.
 */
package com.sollador.origoGenerated;

import com.sollador.origoNative.OrigoSystem;

public class Animation1D
{
    public Function function;
    public int idnumber;
    public double delta;
    public int totaltime;
    public int msatbeginning;
    public int msatfinish;
    public double lastvalue;
    public double target;
    public double current;
    public boolean running;
    
    public Animation1D(int idnumber, double start, double target, int time, Function f) throws Throwable {
        init_Animation1D();
        set(idnumber, start, target-start, time, f);
    }
    
    public Animation1D(int idnumber, int start, int target, int time, Function f) throws Throwable {
        init_Animation1D();
        set(idnumber, start, target-start, time, f);
    }
    
    public Animation1D(int idnumber, double start, int target, int time, Function f) throws Throwable {
        init_Animation1D();
        set(idnumber, start, target-start, time, f);
    }
    
    public Animation1D(int idnumber, int start, double target, int time, Function f) throws Throwable {
        init_Animation1D();
        set(idnumber, start, target-start, time, f);
    }
    
    public double getvalue() throws Throwable {
        return current;
    }
    
    public int getid() throws Throwable {
        return idnumber;
    }
    
    public void start() throws Throwable {
        running=true;
        lastvalue = 0;
        current = target;
        // Backdating the start by 50 ms makes the first evaluation below happen at 50 ms elapsed,
        // so a totaltime under 50 finishes on that first call.
        msatbeginning = OrigoSystem.getRunningTimeInMilliseconds()-50;
        msatfinish = msatbeginning+totaltime;
        changevalue(OrigoSystem.getRunningTimeInMilliseconds());
    }
    
    public void stop() throws Throwable {
        running = false;
    }
    
    public void set(int idnumber, double target, double delta, int totaltime, Function function) throws Throwable {
        this.idnumber = idnumber;
        this.target = target;
        this.current = this.target;
        this.totaltime = totaltime;
        this.delta = delta;
        this.function = function;
    }
    
    public void changevalue(int msatt) throws Throwable {
        double vaux;
        if (msatt>=msatfinish)
            msatt = msatfinish;
        // Example: start 10, end 30, 1000 ms and a function returning t; at 500 ms elapsed vaux is
        // 20*500/1000 = 10, so current is 20. A zero span evaluates the function at 1000 at once.
        int msatf = msatfinish - msatbeginning;
        // the function is evaluated on elapsed time scaled to 0..1000
        if (msatf!=0)
            vaux = (delta*function.getvalue(1000.0*((double)msatt-msatbeginning)/msatf))/1000;
        else
        {
            vaux = ((delta*function.getvalue(1000))/1000);
        }
        double diffvalue = vaux-lastvalue;
        current+=diffvalue;
        lastvalue=vaux;
        if (msatt==msatfinish)
            running = false;
    }
    
    public boolean isstopped() throws Throwable {
        if (running) return false;
        else return true;
    }
    
    public void init_Animation1D() throws Throwable {
        function = new Function();
        idnumber = 0;
        delta = 0;
        totaltime = 0;
        msatbeginning = 0;
        msatfinish = 0;
        lastvalue = 0;
        target = 0;
        current = 0;
        running = false;
    }
}
