/*
 * After a citation print is flagged as done, updates the paired LPR read with status CI and logs
 * it. It does this through an anonymous ICitationHolder that exposes the citation together with
 * the resolver and repository injected in the constructor.
 */
package com.raldanor.enforcement.Helpers.visitor;

import com.raldanor.enforcement.Helpers.ICitationHolder;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.lpr.dataflow.IRepository;
import com.raldanor.enforcement.lpr.models.LprReadStatus;

import javax.inject.Inject;

public class CitationPrintVisitor extends PrintVisitor<Citation> {
    @Inject
    QueryResolver resolver;
    @Inject
    IRepository repository;

    public CitationPrintVisitor(){
        // Injecting here sets resolver and repository before any visit can use them.
        MainApplication.getAppComponent().inject(this);
    }
    @Override
    public Boolean visit(Citation whom) {
        // The base class returns the flag set by setPrinted, so the LPR update runs only when the
        // caller marked the print as done.
        Boolean b = super.visit(whom);
        if (b) {
            new ICitationHolder() {
                @Override
                public Citation getCitation() {
                    return whom;
                }

                @Override
                public QueryResolver getResolver() {
                    return CitationPrintVisitor.this.resolver;
                }

                @Override
                public IRepository getRepository() {
                    return CitationPrintVisitor.this.repository;
                }
            }.updateLPRReadWithPairedAndLog(LprReadStatus.CI);
        }
        return b;
    }
}
